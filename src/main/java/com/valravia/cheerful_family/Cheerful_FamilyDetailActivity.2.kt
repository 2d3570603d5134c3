package com.valravia.cheerful_family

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

/**
 * Family detail page: header content in one full-width item over a two-column paged room grid,
 * with the action bar and popups drawn on top.
 */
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
    // Logs on every recomposition, not just when loading changes.
    lllog("当前加载状态：$loading")
    val errorState = model.errorFlowCheerful.collectAsStateWithLifecycle()
    // Keyed on the error value, so a toast shows once per distinct error; a null error shows
    // nothing, and the same error emitted again does not toast twice.
    LaunchedEffect(errorState.value) {
        errorState.value?.format()?.toast()
    }
    val familyDetail by model.familyDetailFlow.collectAsStateWithLifecycle()
    val dialogState = rememberDialogStateCheerful()
    val isMyFamily by model.isMyFamilyFlow().collectAsStateWithLifecycle()
    val familyRoomPagingFlow = model.familyRoomPagerFlow.collectAsLazyPagingItems()

    LoadingContentCheerful(
        loading = loading,
    ) {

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
                    // Cover, top bar, head and card sit in one item spanning both columns, so they
                    // lay out full width above the two-column room grid.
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
                                // Only sets the flag; FamilyInfoPopupCheerful below reads the same
                                // dialogState to show the popup.
                                dialogState.familyInfoPopupShowCheerful = true
                            }

                            NewFamilyHeadCheerful(
                                familyInfo = familyDetail,
                                onNoticeClick = {
                                    dialogState.familyAnnouncementShowCheerful = true //家族公告
                                },
                                toMemberList = {//家族成员
                                    toMemberList.invoke(familyDetail?.familyLevel ?: 0, familyDetail?.identity ?: 0)
                                }
                            )
                            FamilyCardCheerful(familyInfo = familyDetail, toFamilyTotalRank)
                            //家族房间
                            FamilyRoomTitleCheerful()

                        }

                    }
                }
            },
            userScrollEnabled = false
        ) { _, _ -> }

        //描述
        FamilyInfoPopupCheerful(dialogState, toFamilyInfo)
        FamilyActionCheerful(
            this,
            {
                //邀请加入
                showFamilyInviteDialog.invoke(familyDetail)
            },
            {
                // Joins by the screen's familyId argument, so it does not depend on the detail
                // having loaded.
                model.joinFamilyCheerful(familyId)
            },
            showFamilyTaskDialog,
            isMyFamily,
            isFamilyLeader = familyDetail?.identity == 4
        )
        FamilyAnnouncementDialogCheerful(dialogState, familyDetail?.announcement)
    }
}
