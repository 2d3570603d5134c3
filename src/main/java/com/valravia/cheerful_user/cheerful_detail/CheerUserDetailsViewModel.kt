/*
 * Holds the state of a user detail screen as LiveData and runs the network actions on it: applying
 * as host, blocking, checking whether the viewer is blocked, following, loading details and
 * sending gifts. Most actions run through the base class launch helper, which takes a suspend
 * block and sometimes an isDelayShowWait flag. isMineBlockedByUser uses viewModelScope directly
 * instead. blockSet, followStateChange and isMineBlockedByUser take the target from queryUserInfo,
 * so it must be set before they act on the right user. Results reach the UI through the LiveData
 * fields and centered toasts.
 */
package com.valravia.cheerful_user.cheerful_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valravia.CheerfulApp
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserBadgeWall
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.UserPropDetailsInfo
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import kotlinx.coroutines.launch

class CheerUserDetailsViewModel : Cheerful_BaseViewModel() {

    /**
     * 是否是当前用户
     */
    var isCurrentUser = MutableLiveData(false)

    // 关注状态
    var followState = MutableLiveData<Boolean>()

    // 是否在线
    var onLineState = MutableLiveData<Boolean>()

    // 用户详情数据
    val queryUserInfo = MutableLiveData<Cheerful_User.UserInfo?>()

    //用户的支持者列表
    val userSupporter = MutableLiveData<List<SupporterBean>?>()

    // 用户道具数据
    val userProp = MutableLiveData<UserPropDetailsInfo?>()

    // 数量的计数
    val userCount = MutableLiveData<Cheerful_User.UserInfo.UserCount?>()

    // 用户的标识
    val userBadge = MutableLiveData<Cheerful_UserBadgeWall?>()

    // 用户的房间状态
    val userInRoomState = MutableLiveData<Cheerful_LiveRoomInfo?>()

    // 主播的房间数据
    val userRoomInfo = MutableLiveData<Cheerful_LiveRoomInfo?>()

    //公会信息
    val userAgencyInfo = MutableLiveData<UserAgencyInfo?>()

    //访客信息
    val userVisitorInfo = MutableLiveData<UserVisitorCount?>()

    //用户合并数据信息
    val userAllPropData = MutableLiveData<UserMergeData?>()

    //是否被对方拉黑
    val isBlocked = MutableLiveData<Boolean?>(null)


    /**
     * 申请主播
     */
    fun applyHost(guildDisplayId: Int?) {

        launch({
            val userApi = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            val baseResp = userApi.applyHost(guildId = guildDisplayId)
            // On failure the server's own message is shown; on success a localized string is shown
            // instead.
            if (!baseResp.isSuccess) {
                baseResp.message.toastCenter()
            } else {
                CheerfulApp.application.getString(R.string.successful).toastCenter()
            }
        }, isDelayShowWait = true)

    }

    /**
     * 拉黑与取消拉黑
     */
    fun blockSet(isBlockCheerful: Boolean) {
        launch({
            val userApi = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            val response = userApi.blockUser(
                userId = Cheerful_UserManager.userId,
                blockedId = queryUserInfo.value?.userId ?: "",
                block = if (isBlockCheerful) 2 else 1,
                appId = Cheerful_UserManager.userInfo?.appId ?: ""
            )
            if (response.isSuccess) {
                isBlocked.value = !isBlockCheerful
                stringRes(R.string.successful).toastCenter()
            } else {
                response.message.toastCenter()
            }
        })
    }

    fun followStateChange() {

        // Following is not possible until a profile is loaded, so the call returns without any
        // request.
        if (queryUserInfo.value == null) {
            return
        }
        launch({
            // The flag is set only inside the success callbacks and read after the follow call
            // returns. The count is refreshed only if a callback has run by then.
            var followStart = false
            // A null followState counts as not following, so the first tap follows the user.
            if (followState.value == true) {
                Cheerful_UserManager.unFollowUser(
                    queryUserInfo.value?.appId,
                    queryUserInfo.value?.userId
                ) {
                    followState.value = false
                    followStart = true
                }
            } else {
                Cheerful_UserManager.followUser(
                    queryUserInfo.value?.appId,
                    queryUserInfo.value?.userId
                ) {
                    followState.value = true
                    followStart = true
                }
            }

            if(followStart){
                // The !! throws if the loaded profile has no userId.
                userCount.value = Cheerful_UserManager.refreshFollowCount(queryUserInfo.value?.userId!!)
            }
        }, isDelayShowWait = true)
    }

    fun initUserDetailsInfo(id: Int) {
        // The this@ qualifier passes the ViewModel itself. The two-argument call resolves to the
        // top-level function of the same name, not to this method.
        launch({ initUserDetailsInfo(this@CheerUserDetailsViewModel, id) }, isDelayShowWait = true)
    }


    /**
     * 校验我是否被对面拉黑
     */
    fun isMineBlockedByUser(vsId: String?) {
        viewModelScope.launch {
            // runCatching turns any exception, including a network failure, into a failed Result,
            // so the coroutine does not crash.
            val result = runCatching {
                val userApi = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                val baseResp = userApi.isBlockUser(
                    userId = Cheerful_UserManager.userInfo?.userId,
                    blockerUserId = queryUserInfo.value?.userId,
                    type = 0,
                    appId = Cheerful_UserManager.userInfo?.appId
                )
                baseResp.data
            }

            if (result.isSuccess) {
                val user = result.getOrNull()
                // A successful response with null data leaves isBlocked null.
                isBlocked.value = user?.isBlock
            }

            val e = result.exceptionOrNull()
            // Any failure resets isBlocked to false, so an unknown state is treated as not
            // blocked.
            if (e != null) {
                isBlocked.value = false
            }

        }
    }

    /**
     * 发送礼物
     */
    fun sendGiftToUser(
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        // Unlike the other actions, no isDelayShowWait flag is passed. onSuccess is handed through
        // unchanged to sendGiftRequest.
        launch(
            { sendGiftRequest(targetUser, checkedGift, checkedGroup, onSuccess) }
        )
    }


}
