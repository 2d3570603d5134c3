package com.valravia.cheerful_family

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valravia.base.register
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_store.Cheerful_FamilyInviteFriendDialog
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewDialog
import com.valravia.cheerful_view.setMainContentImmersive
import kotlinx.coroutines.launch

/**
 * Shows one family's detail and closes when the family is left or gone.
 */
class Cheerful_FamilyDetailActivity : Cheerful_BaseComposeActivity() {
    companion object {
        fun start(context: Context, familyId: Int) {
            val intent = Intent(context, Cheerful_FamilyDetailActivity::class.java)
            // The key must match the one read in familyIdCheerful.
            intent.putExtra("familyId", familyId)
            context.startActivity(intent)
        }
    }

    /**
     * The extra is read once on first use; without it the id is 0.
     */
    private val familyIdCheerful: Int by lazy { intent.getIntExtra("familyId", 0) }

    private val viewModelCheerful: Cheerful_FamilyDetailViewModel by viewModels()

    override fun initMainCheerful() {
        setMainContentImmersive {
                FamilyDetailScreenCheerful(
                    familyId = familyIdCheerful,
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    onFamilyRulesClick = {
                         Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                             this@Cheerful_FamilyDetailActivity,
                             "link_family_rules",
                             isFullImmersiveCheerful = false,
                             isTransparentStatusBarCheerful = false
                         )
                    },
                    onFamilyTasksClick = { 
                        Cheerful_WebViewDialog.showWithUserInfoByConfig(this@Cheerful_FamilyDetailActivity, "family-tasks",params = mapOf("familyId" to familyIdCheerful))
                    },
                    onInviteClick = { detailInfo ->
                        Cheerful_FamilyInviteFriendDialog.show(
                            activity = this@Cheerful_FamilyDetailActivity,
                            familyDetail = detailInfo
                        )
                    },
                    onEditClick = {
                        // 0: family edited, reload detail; 1: family gone, close this screen
                        register(Cheerful_CreateFamilyActivity.EditFamilyLauncher()) { result ->
                            when (result) {
                                0 -> viewModelCheerful.requestDetailCheerful(familyIdCheerful)
                                1 -> finish()
                                else -> {}
                            }
                        }.launch(familyIdCheerful)
                    },
                    onFamilyRankClick = {
                        Cheerful_FamilyRankActivity.start(this@Cheerful_FamilyDetailActivity)
                    },
                    onMemberClick = { index, managerId ->
                        Cheerful_FamilyMemberListActivity.start(this@Cheerful_FamilyDetailActivity,familyIdCheerful,index,managerId)
                    },
                    onStarClick = {
                        Cheerful_FamilyStarActivity.start(this@Cheerful_FamilyDetailActivity,familyIdCheerful)
                    }
                )
        }

        // The view model gets the same id the screen and its callbacks use.
        viewModelCheerful.setFamilyId(familyIdCheerful)
    }

    override fun observeCheerful() {
        // Keeps the base class observers before adding the leave observer.
        super.observeCheerful()
        // This scope is cancelled when the activity is destroyed, so collection also continues
        // while the screen is stopped.
        lifecycleScope.launch {
            // Only a true value closes the screen; false or null leave it open.
            viewModelCheerful.leaveFlow.collect { leave ->
                if (leave == true) {
                    finish()
                }
            }
        }
    }
}
