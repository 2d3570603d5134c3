/*
 * Fetches payment configurations from the pay API inside the base class's launch and publishes the
 * list through a LiveData field for observers.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_VipViewModel : Cheerful_BaseViewModel() {
    val payConfigsLiveDataCheerful = MutableLiveData<List<Cheerful_PayConfig>>()

    fun requestPayConfigsCheerful() {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
                .moneyConfig(2, 0, 3, scene = 0)
            // A failed result is thrown instead of posted, so observers keep the previous list.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // Assigning value requires the main thread.
            payConfigsLiveDataCheerful.value = result.data.requireNotNull()
        }
    }
}
