/*
 * Sends one profile field at a time (country code, gender or language) to the user API through
 * launch from the base view model. A failed response is thrown as Cheerful_ApiException before the
 * cached user info or any flag is touched. On success the cached user info is updated and the
 * matching LiveData flag is set to true for observers.
 */
package com.valravia.cheerful_login.fillInformation

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_Language
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_FillInformationViewModel : Cheerful_BaseViewModel() {
    /**
     * The flags start false and are only ever set to true in this class, so they never report a
     * later change back to false.
     */
    val languageSetLiveData = MutableLiveData(false)
    val genderSetLiveData = MutableLiveData(false)
    val countrySetLiveData = MutableLiveData(false)

    fun updateCountryCode(countryFlagBean: CheerfulChatAllCountryFlag.CountryFlagBean) {
        launch({
            val result: IApi<*> = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .updateUser(countryCode = countryFlagBean.countryCode)
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // If userInfo is null, apply is skipped and the cache stays null, while the flag below
            // is still set.
            Cheerful_UserManager.userInfo = Cheerful_UserManager.userInfo?.apply {
                countryCode = countryFlagBean.countryCode
            }
            countrySetLiveData.value = true
        })
    }

    fun updateGender(gender: Int) {
        launch({
            val result: IApi<*> = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .updateUser(sex = gender)
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            Cheerful_UserManager.userInfo = Cheerful_UserManager.userInfo?.apply {
                sex = gender
            }
            genderSetLiveData.value = true
        }, isShowLoading = true, isCancelable = true)
    }

    fun updateLanguage(cheerfulLanguage: Cheerful_Language) {
        launch({
            val result: IApi<*> = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .updateUser(lang = cheerfulLanguage.code)
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            Cheerful_UserManager.userInfo = Cheerful_UserManager.userInfo?.apply {
                lang = cheerfulLanguage.code
            }
            languageSetLiveData.value = true
        })
    }
}
