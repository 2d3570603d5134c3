/*
 * Starts two background requests: one refreshes the user account through the user manager, the
 * other fetches a wallet summary from the pay API and hands it to a callback. Both run inside the
 * base class's launch.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import com.valravia.cheerful_live.cheerful_model.WalletSimpleBean
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_RechargeViewModel : Cheerful_BaseViewModel() {
    fun requestData() {
        launch {
            Cheerful_UserManager.getUserAccount()
        }
    }

    /**
     * Callers get no separate error path, so they must treat null as failure.
     */
    fun requestWalletSimple(onSuccess: (WalletSimpleBean?) -> Unit) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
                .queryWalletSimple(7)
            // Hand over the wallet only when the call succeeded and returned data, otherwise null
            if (result.isSuccess() && result.data != null) {
                onSuccess(result.data)
            } else {
                onSuccess(null)
            }
        }
    }
}
