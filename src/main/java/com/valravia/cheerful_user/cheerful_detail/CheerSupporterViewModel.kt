/*
 * Loads one page of guard list supporters for a given app and user through Cheerful_UserApi and
 * hands the result to a callback.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerSupporterViewModel : Cheerful_BaseViewModel() {

    fun queryGuardList(
        pageNo: Int,
        listType: Int?,
        appId: String?,
        userId: String?,
        onResult: (List<SupporterBean>?) -> Unit
    ) {
        // Missing or empty ids skip the request and report null at once, so callers must treat
        // null as no data.
        if (appId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            onResult(null)
            return
        }
        launch {
            // Each page requests 20 entries, and a null listType is sent as 0.
            val pageResult = Cheerful_HttpClient.retrofit
                .create(Cheerful_UserApi::class.java)
                .queryGuardList(appId, userId, pageNo, 20, listType ?: 0)
            onResult(pageResult.data)
        }
    }

}
