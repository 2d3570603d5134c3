/*
 * Runs the account calls for linking a phone: requesting a verification code, binding the phone
 * and changing the password. Each method launches a coroutine, creates a Cheerful_UserApi client
 * from the shared retrofit instance and reports the result through one of three LiveData flags, or
 * through a centered toast with the server message.
 */
package com.valravia.cheerful_user.cheerful_account

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.toastCenter
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.md5Cheerful
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

class Cheerful_LinkPhoneViewModel: Cheerful_BaseViewModel(){

    /**
     * Set to false when the code request fails and true when it succeeds; input validation
     * failures leave it unchanged and only show a toast.
     */
    val phoneGetCodeStateCheerful = MutableLiveData<Boolean>()
    val bindPhoneSuccessCheerful = MutableLiveData<Boolean>()
    val changePWSuccessCheerful = MutableLiveData<Boolean>()


    fun bindingPhone(code:String, phone:String, zone:String){
        launch {
            // Reset at the start of each attempt so that observers see a fresh change to true on
            // success.
            bindPhoneSuccessCheerful.value =false
            val cheerful_apiService =
                Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
            // The signature is the MD5 of the app id joined with the app secret, so it is the same
            // for every request.
            val signValue =
                (Cheerful_GlobalConst.packageAppId + Cheerful_GlobalConst.appSecret).md5Cheerful(
                    true
                )
            val userId = Cheerful_UserManager.userId
            val result = cheerful_apiService.bindingPhone(signValue,code,phone,userId, zone,LanguageUtils.getSystemLanguage().language)

            if (result.success) {
                bindPhoneSuccessCheerful.value =true
            } else {
                toastCenter(result.message)
            }
        }
    }

    fun changeAccountPasswordCheerful(verifyCode:String, newPwd:String){
        launch {
            val cheerful_apiService =
                Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)

            val userId = Cheerful_UserManager.userId
            val result = cheerful_apiService.changeAccountPassword(userId,verifyCode,newPwd)

            // Only ever set to true; a failure shows a toast and leaves the flag as it was.
            if (result.success) {
                changePWSuccessCheerful.value =true
            } else {
                toastCenter(result.message)
            }
        }
    }


    fun phoneGetCodeCheerful(phone:String?, zone: String?){
        launch {
            // Clears any earlier error before the new request.
            errorLiveDataCheerful.value = null
            if (phone.isNullOrEmpty()) {
                toastCenter(stringRes(R.string.invalid_phone_number_please_try_again))
                return@launch
            }else if(zone.isNullOrBlank()){
                toastCenter(stringRes(R.string.invalid_zone_number_please_try_again))
                return@launch
            }

            if (!CheerfulChatAllCountryFlag.checkPhoneValid(phone,zone)) {
                toastCenter(stringRes(R.string.invalid_phone_number_please_try_again))
                return@launch
            }

            // A failed send goes to the failure path below.
            runCatching {
                val cheerful_apiService =Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                // The phone number is sent without its leading zone prefix
                val beanCheerful = cheerful_apiService.sendPhoneCode(phone, zone)

                // A response that arrives but reports failure becomes an exception, so it takes
                // the same onFailure path as a network error.
                if (beanCheerful.isFail()) {
                    throw Cheerful_ApiException(beanCheerful)
                }
                beanCheerful
            }.onFailure {
                phoneGetCodeStateCheerful.value = false
                // Rethrowing after posting false means the success flag below is never set for a
                // failed request.
                throw it
            }
            phoneGetCodeStateCheerful.value = true
        }
    }
}
