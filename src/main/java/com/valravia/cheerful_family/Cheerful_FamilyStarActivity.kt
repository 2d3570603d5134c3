/*
 * Opens a Compose screen for one family. start stores the family id in the intent extras, and
 * initMainCheerful sets the content and then assigns that id to the view model.
 */
package com.valravia.cheerful_family

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_live.cheerful_theme.MakaTheme

class Cheerful_FamilyStarActivity :
    Cheerful_BaseComposeActivity() {

    companion object {
        fun start(context: Context, familyId: Int) {
            val intent = Intent(context, Cheerful_FamilyStarActivity::class.java)
            // This key must match the one read in the lazy familyId below, or the id arrives as 0.
            intent.putExtra("familyId", familyId)
            context.startActivity(intent)
        }
    }

    private val viewModelCheerful: Cheerful_FamilyStarViewModelCheerful by viewModels()
    /**
     * Read on first use; yields 0 when the extra is absent.
     */
    private val familyId: Int by lazy {
        intent.getIntExtra("familyId", 0)
    }

    override fun initMainCheerful() {
        setContent {
            Cheerful_FamilyStarScreen()
        }
        // Runs after setContent, so the screen's first composition may see the view model before
        // its id is set.
        viewModelCheerful.familyId = familyId
    }
}

/**
 * The star ranking drawn edge to edge: its background runs under the status bar.
 */
@Composable
fun Cheerful_FamilyStarScreen() {
    MakaTheme(immersive = true) {
        FamilyStarScreenCheerful()
    }
}
