/*
 * Fetches the signed-in user's account info through the user API and publishes it in a LiveData
 * for observers. requestAccountInfo runs its request inside the base class's launch. A failed
 * result is thrown as Cheerful_ApiException before anything is assigned, so the LiveData keeps its
 * previous value.
 */
package com.valravia.cheerful_user.cheerful_account

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.cheerful_model.Cheerful_AccountInfo
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_AccountInfoViewModel:Cheerful_BaseViewModel() {

    val cheerfulAccountInfoLiveDataCheerful = MutableLiveData<Cheerful_AccountInfo>()

    fun requestAccountInfo(){
        launch {
            Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .queryUserAccount()
                .let {
                    if (it.isFail()) throw Cheerful_ApiException(it)
                    // Assigning value to a LiveData is only allowed on the main thread, so the
                    // block that launch runs has to execute there.
                    it.data.requireNotNull<Cheerful_AccountInfo>().also { res->
                        cheerfulAccountInfoLiveDataCheerful.value = res
                    }
                }
        }
    }

}
