/*
 * Fetches visitor pages through a Retrofit-created Cheerful_UserApi inside the base view model's
 * launch. Each method hands the page's data, which may be null, straight to the caller's callback.
 */
package com.valravia.cheerful_profile.visitor

import androidx.lifecycle.MutableLiveData
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheer_VisitorViewModel : Cheerful_BaseViewModel() {

    val myVisitorLiveData = MutableLiveData<MyVisitorBean?>(null)

    fun queryMyVisitorList(
        pageNo: Int,
        onResult: (MyVisitorBean?) -> Unit
    ) {
        launch {
            val whoVisitedMe = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .queryWhoVisitedMe(pageNo)
            onResult(whoVisitedMe.data)
        }
    }

    /**
     * Follows the same flow as queryMyVisitorList but calls queryVisitedWho for the given page.
     */
    fun queryVisitorWhoList(
        pageNo: Int,
        onResult: (MyVisitorBean?) -> Unit
    ) {
        launch {
            val whoVisitedMe = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .queryVisitedWho(pageNo)
           onResult(whoVisitedMe.data)
        }
    }
}
