package com.valravia.cheerful_family

import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import kotlinx.coroutines.launch

class Cheerful_FamilyRecommendListActivity : Cheerful_BaseComposeActivity() {

    override fun initMainCheerful() {
        setContent {
            Cheerful_FamilyRecommendListPage()
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()

        lifecycleScope.launch {
            // Any non-null value closes this list. Null values are skipped, so the page stays open
            // until one arrives.
            Cheerful_FamilyMiddleState.createFamilySuccess.collect {
                if (it != null) {
                    finish()
                }
            }
        }
    }
}
