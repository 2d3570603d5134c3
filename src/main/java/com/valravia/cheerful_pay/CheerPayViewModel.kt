/*
 * Fetches payment data through the pay API and hands results to callers, either through the
 * countryData flow or through success callbacks. Each request runs inside the base view model's
 * launch, and only moneyConfig asks for a loading indicator. moneyConfig stores the configs as
 * JSON in the data handler and initialises the Google Play pay manager before it invokes its
 * callback.
 */
package com.valravia.cheerful_pay

import com.valravia.CheerfulApp
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_gp.Cheerful_GPPayManager
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PayApi
import com.valravia.cheerful_profile.cheerful_recharge.ServiceSellerBean
import com.valravia.cheerful_profile.cheerful_recharge.WithdrawCountryBean
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

class CheerPayViewModel: Cheerful_BaseViewModel() {

    /**
     * Stays null until countryList first loads data, so collectors must handle the empty initial
     * state.
     */
    val countryData = MutableStateFlow<List<WithdrawCountryBean>?>(null)

    fun countryList() {
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
            val result = api.countryList(1)
            countryData.editFlow(result.data!!)
        }
    }

    fun moneyConfig(onSuccess: (List<Cheerful_PayConfig>) -> Unit) {
        launch(block = {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
            val result = api.moneyConfig(0, 0, 1, scene = 0)
            if (result.success && result.data != null) {
                // Runs only when the response is successful and its data is non-null; otherwise
                // nothing is stored, the pay manager is not initialised and onSuccess is never
                // called.
                Cheerful_DataHandler.buyProductItemsInAppBeans = Gson().toJson(result.data);
                Cheerful_GPPayManager.getInstance().initGP(CheerfulApp.application)
                onSuccess.invoke(result.data)
            }
        }, showLoading = true)
    }

    fun queryOnlineServiceSeller(currency:String?,onSuccess: (List<ServiceSellerBean>?) -> Unit) {
        // A null or empty currency skips the request entirely, so onSuccess is not called.
        // Otherwise result.data is passed through even when it is null.
        if (!currency.isNullOrEmpty()){
            launch {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_PayApi::class.java)
                val result = api.queryOnlineServiceSeller(currency)
                onSuccess.invoke(result.data)
            }
        }
    }

    fun refreshUserGold(onSuccess: (Cheerful_User.UserInfo.UserAccount) -> Unit) {
        launch {
            // onSuccess fires only when the user manager returns a non-null account.
            Cheerful_UserManager.getUserAccount()?.let(onSuccess)
        }
    }

}
