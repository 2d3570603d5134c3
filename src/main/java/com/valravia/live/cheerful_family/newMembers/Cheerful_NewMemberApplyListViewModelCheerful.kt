/*
 * Backs the family's new-member application list and the handling of single applications.
 * requestApplyListCheerful fetches page currentPageCheerful for familyIdCheerful and publishes the
 * non-null entries. manageFamilyApplyCheerful sends one handling request under the shared loading
 * indicator and reports through callbacks. Both calls run through the base class's launch.
 */
package com.valravia.live.cheerful_family.newMembers

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.cheerful_model.Cheerful_FamilyApplyUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_NewMemberApplyListViewModelCheerful : Cheerful_BaseViewModel() {

    /**
     * 家族id
     */
    var familyIdCheerful: Int = 0

    /**
     * 申请用户列表数据源
     */
    val replyUserListLiveDataCheerful = MutableLiveData<List<Cheerful_FamilyApplyUser>>()

    /**
     * 下拉刷新的控制，即控制是否显示加载中的loading
     */
    val swipeRefreshShowCheerful = MutableLiveData<Boolean>()

    /**
     * 当前页面
     */
    var currentPageCheerful = 1

    /**
     * 处理家族申请
     */
    @Suppress("SameParameterValue")
    fun manageFamilyApplyCheerful(
        user: Cheerful_FamilyApplyUser,
        type: Int,
        onSuccess: () -> Unit,
        onFail: (code: Int) -> Unit,
    ) {
        // The callbacks run inside the launched coroutine, after the response arrives.
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            val response = api.manageFamilyApply(
                appId = user.appId,
                userId = user.userId,
                type = type,
                applyId = user.id
            )
            if (response.isSuccess()) {
                onSuccess()
            } else {
                // On a failed response the server message is shown first, then onFail receives the
                // response code.
                Cheerful_ToastUtil.showShort(response.message)
                onFail(response.code)
            }
        }, showLoading = true)
    }

    /**
     * 拉取申请列表数据，如果需要拉取下一页则需要赋值当前的页码[currentPageCheerful]
     */
    fun requestApplyListCheerful() {
        launch({
            // The refresh spinner is raised only for page 1, so later pages load without it.
            if (currentPageCheerful == 1) {
                swipeRefreshShowCheerful.value = true
            }
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            val result = api.getApplyList(familyIdCheerful, currentPageCheerful)
            // Throwing hands control to the error block below, which clears the spinner that a
            // success would clear.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // A null data list becomes empty and null entries are dropped. Each page replaces the
            // published list instead of appending to it.
            replyUserListLiveDataCheerful.value = result.data?.filterNotNull() ?: emptyList()
            swipeRefreshShowCheerful.value = false
        }, error = { swipeRefreshShowCheerful.value = false }, showLoading = false)
    }
}
