/*
 * View model that loads one page at a time of offline seat users for a room, and invites a chosen
 * user to a seat. Callers set roomId, orderNo and currentPage before calling. requestUserList
 * posts each page to userListLiveData. inviteUserToMic reports success through its callback and
 * otherwise shows a centered toast.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.lifecycle.MutableLiveData
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

/**
 * UI控制器
 */
class Cheerful_InviteToMicViewModel : Cheerful_BaseViewModel() {

    /**
     * 房间id
     */
    var roomId = 0

    /**
     * 线下麦位号
     */
    var orderNo = 0

    /**
     * 当前页
     */
    var currentPage = 1

    /**
     * 用户列表
     */
    var userListLiveData = MutableLiveData<List<Cheerful_SeatUser>>()

    /**
     * 获取线下麦位用户列表
     */
    fun requestUserList() {
        // The loading indicator shows only for page 1, so later pages load without it.
        launch(showLoading = currentPage == 1) {
            userListLiveData.value = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .queryOfflineSeatUserInfoList(roomId, currentPage).let { result ->
                    if (result.isFail) throw Cheerful_ApiException(result)
                    // A failed result throws Cheerful_ApiException, and successful null data posts
                    // an empty list rather than null.
                    result.data ?: emptyList()
                }
        }
    }

    /**
     * 邀请用户上麦
     */
    fun inviteUserToMic(user: Cheerful_SeatUser, onSuccess: () -> Unit) {
        launch({
            val cheerful_RecResultBean = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).inviteUserToMic(
                orderNo, roomId, user.appId, user.userId)
            if (cheerful_RecResultBean.isSuccess) {
                onSuccess()
            } else if(cheerful_RecResultBean.code == 103041014){
                CheerfulApp.application.getString(R.string.the_user_is_on_the_mic).toastCenter()
            }else{
                cheerful_RecResultBean.message.toastCenter()
            }
        }, null, null, false)
    }
}
