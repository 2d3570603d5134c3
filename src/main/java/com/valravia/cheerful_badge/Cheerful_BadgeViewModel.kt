/*
 * Loads a target user's badges from the badge API and publishes them for the UI. Every request
 * reads targetAppId and targetUserId, so callers set these first. List results go into one of two
 * LiveData chosen by type. Detail results and wear-state changes go to caller callbacks, and
 * failed responses show the server message as a toast.
 */
package com.valravia.cheerful_badge

import androidx.lifecycle.MutableLiveData
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserBadgeWall
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_BadgeApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_BadgeViewModel : Cheerful_BaseViewModel() {
    val honorBadgeListLiveData = MutableLiveData<List<Cheerful_Badge>>()
    val eventBadgeListLiveData = MutableLiveData<List<Cheerful_Badge>>()
    val cheerfulUserBadgeWallLiveDataCheerful = MutableLiveData<Cheerful_UserBadgeWall>()

    /**
     * Stays empty until the caller sets it; every request and isMyBadgeCheerful use it as-is.
     */
    var targetUserId = ""
    var targetAppId = ""
    val editModeCheerful = MutableLiveData(false)

    fun requestBadgeListCheerful(type: Int, editMode: Boolean, pageNo: Int) {
        launch({
            val cheerfulApi = Cheerful_HttpClient.retrofit.create(Cheerful_BadgeApi::class.java)
            // Edit mode is sent as 1, and as null otherwise.
            val response = cheerfulApi.queryBadgeList(
                targetAppId,
                targetUserId,
                type,
                if (editMode) 1 else null,
                pageNo
            )

            if (!response.isSuccess()) {
                toastCenter(response.message)
                return@launch
            }

            // Type 0 fills the honor list, and any other value, such as 1, fills the event list.
            // Null data publishes an empty list, so observers still get an update.
            if (type == 0) {
                honorBadgeListLiveData.value = response.data ?: emptyList()
            } else {
                eventBadgeListLiveData.value = response.data ?: emptyList()
            }
        })
    }

    fun requestBadgeInfoCheerful(cheerfulBadge: Cheerful_Badge, onSuccess: (Cheerful_BadgeInfo) -> Unit) {
        launch({
            val cheerfulApi = Cheerful_HttpClient.retrofit.create(Cheerful_BadgeApi::class.java)
            val response = cheerfulApi.queryBadgeDetailInfo(cheerfulBadge.groupId)
            // A successful response with null data also falls to the toast branch.
            if (response.isSuccess() && response.data != null) {
                onSuccess(response.data)
            } else {
                toastCenter(response.message)
            }
        }, showLoading = true)
    }

    fun changeWearStateCheerful(cheerfulBadge: Cheerful_Badge, onSuccess: () -> Unit) {
        launch({
            // The state is read before the call: a worn badge sends 0 and an unworn one sends 1.
            // inWear flips only after success, so a failure leaves the local badge unchanged.
            val originalState = cheerfulBadge.inWear
            val cheerfulApi = Cheerful_HttpClient.retrofit.create(Cheerful_BadgeApi::class.java)
            val response = cheerfulApi.changeWearState(cheerfulBadge.groupId, if (originalState) 0 else 1)
            if (response.isSuccess()) {
                cheerfulBadge.inWear = !originalState
                onSuccess()
            } else {
                toastCenter(response.message)
            }
        })
    }

    /**
     * 判断还登录账号是否等于目标账号
     */
    fun isMyBadgeCheerful(): Boolean {
        return targetUserId == Cheerful_UserManager.userId
    }

    fun requestBadgeInfoCheerful() {
        launch({
            val userBadge =
                Cheerful_UserManager.requestUserBadge(targetUserId, targetAppId) ?: return@launch
            cheerfulUserBadgeWallLiveDataCheerful.value = userBadge
        })
    }
}
