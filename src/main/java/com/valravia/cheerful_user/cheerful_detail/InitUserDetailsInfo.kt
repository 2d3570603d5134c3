/*
 * Loads a user's detail page into CheerUserDetailsViewModel. If the user lookup returns null, the
 * call ends before anything is written. Otherwise the user and the self-view flag are stored
 * first, because later branches read that flag. The section loaders then start as async children
 * of the receiver scope and write into the view model themselves. Four more results are awaited
 * and stored together as one UserMergeData, so the call can return while the other loaders are
 * still running.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_store.MINE_ENTRY
import com.valravia.cheerful_store.MINE_FRAME
import com.valravia.cheerful_user.Cheerful_UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 加载用户详情主信息
suspend fun CoroutineScope.initUserDetailsInfo(
    viewModel: CheerUserDetailsViewModel,
    userId: Int
) {
    /* 第一步：获取用户信息 */
    val userInfo = Cheerful_UserManager.requestUser(userId) ?: return
    viewModel.queryUserInfo.value = userInfo
    // For example, viewing id 7 while signed in as 7 gives true, which skips the follow, online
    // and visit loaders below.
    viewModel.isCurrentUser.value = viewModel.queryUserInfo.value?.userId == Cheerful_UserManager.userId
    /* 发起独立的并发请求 */
    async { checkMineBlockedByUserSection(viewModel) }
    async { loadUserPropSection(viewModel, userInfo) }
    async { refreshUserCountSection(viewModel, userInfo) }
    async { loadUserBadgeSection(viewModel, userInfo) }
    async { loadUserRoomStateSection(viewModel, userInfo) }
    // 仅在查看他人资料时加载
    if (viewModel.isCurrentUser.value == false) {
        async { loadFollowStateSection(viewModel, userInfo) }
        async { loadOnlineStateSection(viewModel, userId) }
    }
    async { loadUserRoomInfoSection(viewModel, userInfo) }
    async { loadGuardListSection(viewModel, userInfo) }
    async { loadVisitorInfoSection(viewModel, userInfo) }
    if (viewModel.isCurrentUser.value == false) {
        async { visitUserInfoSection(userInfo) }
    }
    if (!Cheerful_UserManager.isPaySpecial()) {
        async { loadUserAgencyInfoSection(viewModel, userInfo) }
    }
    /* 合并数据加载：天使信息、礼物墙、类型 5 与类型 0 的账户道具 */
    val getAngelDeferred = async {
        // Angel info, gift wall and both property lists start together, so the wait is about as
        // long as the slowest of the four.
        loadAngelInfo(userInfo)
    }
    val getGiftWallDeferred = async {
        Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).queryGiftWallNew(userInfo.appId, userInfo.userId).data
    }
    val getEntryDeferred = async {
        // Differs from the next request only in property type MINE_ENTRY (5) versus MINE_FRAME (0).
        Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java).getUserTotalAccountProperties(userId, MINE_ENTRY, userInfo.appId, userInfo.userId).data
    }
    val getFrameDeferred = async {
        // All four are already running when awaited, so the argument order only decides which
        // failure is thrown first.
        Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java).getUserTotalAccountProperties(userId, MINE_FRAME, userInfo.appId, userInfo.userId).data
    }
    /* 等待所有请求完成并更新数据 */
    viewModel.userAllPropData.value = UserMergeData(
        getGiftWallDeferred.await(),
        getEntryDeferred.await(),
        getFrameDeferred.await(),
        getAngelDeferred.await()
    )
}
