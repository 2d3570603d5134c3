/*
 * Shows one family's detail page: the activity takes a family id from its launching intent, hosts
 * a Compose screen and turns that screen's callbacks into navigation to other activities, web
 * pages and dialogs. The composable reads loading, error, detail, membership and paged room state
 * from a view model. It lays them out as a two-column grid: a full-width header block, then room
 * cards, then a spacer, with an action bar and dialogs after it. The activity closes itself when
 * the view model's leave flow emits true, or when the edit screen returns 1.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.valravia.base.format
import com.valravia.base.lllog
import com.valravia.base.toast
import com.valravia.cheerful_view.cheerful_component.LoadingContentCheerful
import com.valravia.cheerful_view.cheerful_component.PagingLazyVerticalGrid
import com.valravia.cheerful_view.rememberDialogStateCheerful
import androidx.compose.foundation.layout.padding
import com.valravia.cheerful_chat.PartyVideoItem
import com.valravia.cheerful_view.cheerful_component.MKSpace

class Cheerful_FamilyDetailActivity : Cheerful_BaseComposeActivity() {
    companion object {
        /**
         * Use this to open the screen so the id is stored under the "familyId" extra that
         * familyIdCheerful reads back; an activity started without that extra sees 0.
         */
        fun start(context: Context, familyId: Int) {
            val intent = Intent(context, Cheerful_FamilyDetailActivity::class.java)
            intent.putExtra("familyId", familyId)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction, when the activity has
     * no intent yet.
     */
    private val familyIdCheerful: Int by lazy { intent.getIntExtra("familyId", 0) }

    /**
     * Activity-scoped, so calls from here, such as the reload after an edit, reach the instance
     * that lives as long as this activity.
     */
    private val viewModelCheerful: Cheerful_FamilyDetailViewModel by viewModels()

    override fun initMainCheerful() {
        setMainContentImmersive {
                FamilyDetailScreenCheerful(
                    familyId = familyIdCheerful,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    toFamilyRules = {
                         Cheerful_WebViewActivity.startWithUserInfoByConfigCheerful(
                             this@Cheerful_FamilyDetailActivity,
                             "link_family_rules",
                             isFullImmersiveCheerful = false,
                             isTransparentStatusBarCheerful = false
                         )
                    },
                    showFamilyTaskDialog = { 
                        Cheerful_WebViewDialog.showWithUserInfoByConfig(this@Cheerful_FamilyDetailActivity, "family-tasks",params = mapOf("familyId" to familyIdCheerful))
                    },
                    showFamilyInviteDialog = { detailInfo ->
                        Cheerful_FamilyInviteFriendDialog.show(
                            context = this@Cheerful_FamilyDetailActivity,
                            cheerfulFamilyDetail = detailInfo
                        )
                    },
                    toFamilyInfo = {
                        // 0: family edited, reload detail; 1: family gone, close this screen
                        register(Cheerful_CreateFamilyActivity.EditFamilyLauncher()) { result ->
                            when (result) {
                                0 -> viewModelCheerful.requestDetailCheerful(familyIdCheerful)
                                1 -> finish()
                                else -> {}
                            }
                        }.launch(familyIdCheerful)
                    },
                    toFamilyTotalRank = {
                        Cheerful_FamilyRankActivity.start(this@Cheerful_FamilyDetailActivity)
                    },
                    toMemberList = { index, managerId ->
                        Cheerful_FamilyMemberListActivity.start(this@Cheerful_FamilyDetailActivity,familyIdCheerful,index,managerId)
                    },
                    toFamilyStarRankingList = {
                        Cheerful_FamilyStarActivity.start(this@Cheerful_FamilyDetailActivity,familyIdCheerful)
                    }
                )
        }

        // The view model gets the id here, while the composable gets the same value separately
        // through its familyId parameter.
        viewModelCheerful.familyId = familyIdCheerful
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // lifecycleScope keeps this collector running until the activity is destroyed, not only
        // while it is visible.
        lifecycleScope.launch {
            viewModelCheerful.leaveFlow.collect { leave ->
                if (leave == true) {
                    finish()
                }
            }
        }
    }
}

@Composable
fun FamilyDetailScreenCheerful(
    model: Cheerful_FamilyDetailViewModel = viewModel(),
    familyId: Int,
    onBackPressed: () -> Unit,
    toFamilyRules: () -> Unit,
    showFamilyTaskDialog: () -> Unit,
    showFamilyInviteDialog: (Cheerful_FamilyDetail?) -> Unit,
    toFamilyInfo: () -> Unit,
    toFamilyTotalRank: () -> Unit,
    toMemberList: (Int, Int) -> Unit,
    toFamilyStarRankingList: () -> Unit,
) {
    LaunchedEffect(Unit) {
    }

    val loading by model.loadingFlowCheerful.collectAsStateWithLifecycle()
    // This runs on every recomposition of the function, not only when loading changes.
    lllog("当前加载状态：$loading")
    val errorState = model.errorFlowCheerful.collectAsStateWithLifecycle()
    // Keyed on the error value, so a toast appears only when the value changes; the same error
    // twice in a row shows once, and null shows nothing.
    LaunchedEffect(errorState.value) {
        errorState.value?.format()?.toast()
    }
    val familyDetail by model.familyDetailFlow.collectAsStateWithLifecycle()
    val dialogState = rememberDialogStateCheerful()
    val isMyFamily by model.isMyFamilyFlow.collectAsStateWithLifecycle()
    // Room pages load on demand as the grid scrolls; the trailing lambda of the grid below draws
    // each loaded room.
    val familyRoomPagingFlow = model.familyRoomPagerFlow.collectAsLazyPagingItems()

    LoadingContentCheerful(
        loading = loading,
    ) {

        // navigationBarsPadding keeps the last grid rows above the system navigation bar.
        val modifier = Modifier.background(Color.White).fillMaxSize().navigationBarsPadding()
        PagingLazyVerticalGrid(
            modifier = modifier,
            pagingState = familyRoomPagingFlow,
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            header = {
                item(span = { GridItemSpan(2) }) {
                }
            },
            content = {
                item(span = { GridItemSpan(2) }) {
                    // The Box stacks the blurred cover behind the column, so the top bar and
                    // header cards draw over the image.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        //背景图
                        FamilyBlurCoverCheerful(familyDetail?.cover)
                        //顶部导航栏
                        Column(
                            modifier = Modifier.background(Color.Transparent),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            FamilyTopBarCheerful(
                                familyDetail,
                                onBackPressed,
                                toFamilyRules,
                            ) {
                                // This flag is read by FamilyInfoPopupCheerful further down, which
                                // shows the popup that leads to toFamilyInfo.
                                dialogState.familyInfoPopupShowCheerful = true
                            }

                            // familyLevel fills the first Int, which the activity forwards as
                            // index, and identity fills the second, forwarded as managerId; both
                            // are 0 while the detail is still null.
                            NewFamilyHeadCheerful(
                                detail = familyDetail,
                                onAnnounceClick = {
                                    dialogState.familyAnnouncementShowCheerful = true //家族公告
                                },
                                toMemberList = {//家族成员
                                    toMemberList.invoke(familyDetail?.familyLevel ?: 0, familyDetail?.identity ?: 0)
                                }
                            )
                            // Tapping the card's rank entry opens the total family ranking, which
                            // is not tied to this family's id.
                            FamilyCardCheerful(detail = familyDetail, toFamilyTotalRank)
                            //家族之星
                            FamilyStarCheerful(familyDetail?.cheerfulFamilyStarTop, toFamilyStarRankingList)
                            //家族房间
                            FamilyRoomTitleCheerful()

                        }

                    }
                }
            },
            bottom = {
                // Room for the action bar drawn over the bottom of the list.
                item(span = { GridItemSpan(2) }) { MKSpace(80) }
            },
            userScrollEnabled = true
        ) { index, item ->
            // Even indexes get 16dp start padding and odd ones 16dp end padding.
            PartyVideoItem(
                modifier = Modifier.padding(
                    start = if (index % 2 == 0) 16.dp else 0.dp,
                    end = if (index % 2 == 0) 0.dp else 16.dp
                ),
                room = item
            )
        }

        //描述
        FamilyInfoPopupCheerful(dialogState, toFamilyInfo)
        // The arguments are, in order: the invite action, the join action, the task dialog and the
        // membership flag. It is drawn after the grid, and the grid's 80 spacer keeps the last
        // rooms clear of it.
        FamilyActionCheerful(
            {
                //邀请加入
                showFamilyInviteDialog.invoke(familyDetail)
            },
            {
                // Joins using the id passed into the composable, so it works before any detail has
                // loaded.
                model.joinFamilyCheerful(familyId)
            },
            showFamilyTaskDialog,
            isMyFamily,
            isApply = familyDetail?.identity == 4 || familyDetail?.applyStatus == 4
        )
        // Shown through dialogState.familyAnnouncementShowCheerful, which the head's announcement
        // click sets; a null announcement is passed through as is.
        FamilyAnnouncementDialogCheerful(dialogState, familyDetail?.announcement)
    }
}
