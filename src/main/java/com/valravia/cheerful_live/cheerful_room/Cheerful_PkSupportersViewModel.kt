/*
 * Loads the supporter ranking for one PK match and publishes it through a LiveData that views
 * observe. requestRankList runs the request inside the base class's launch, and each successful
 * call replaces the previous value.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_PKSupporters
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_PkSupportersViewModel :Cheerful_BaseViewModel() {
    val cheerfulPkSupportersLiveData = MutableLiveData<Cheerful_PKSupporters>()
    
    fun requestRankList(roomId: Int, pkId: Int) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java).queryPkSupportersCheerful(roomId,pkId)
            // A failed result is thrown before the assignment, so observers keep whatever value
            // they had.
            if (result.isFail()) throw Cheerful_ApiException(result)
            cheerfulPkSupportersLiveData.value = result.data.requireNotNull()
        }
    }
}
