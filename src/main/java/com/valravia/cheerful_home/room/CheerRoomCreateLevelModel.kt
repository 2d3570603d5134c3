/*
 * View model that builds the user API from the shared Retrofit instance on each call, queries
 * level details inside launch, and passes the response data, which may be null, to the callback.
 */
package com.valravia.cheerful_home.room

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.CheerUserLevel
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class CheerRoomCreateLevelModel : Cheerful_BaseViewModel() {

    fun queryUserLevelDetails(onResult: (CheerUserLevel?) -> Unit) {
        launch {
            val userApi = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            val res = userApi.queryUserLevelDetail(0)
            onResult(res.data)
        }
    }

}
