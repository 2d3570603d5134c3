/*
 * Drives sign-in. appRouter publishes the API's routing data through appRouterBean, or null on
 * failure. thirdAuth sends a third-party login signed with an MD5 of the package app id plus app
 * secret. Both run through the base view model's launch helper. Success applies the app language,
 * stores the user and opens the main activity. Failure shows either a recovery prompt that re-runs
 * thirdAuth with undeleteAccount set, or an error dialog.
 */
package com.valravia.cheerful_login

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_PhoneUtils
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_home.startMainActivityCheer
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_login.main.Cheerful_LogigErrorDialog
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.md5Cheerful
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

class CheerLoginViewModel : Cheerful_BaseViewModel() {
    var needCheckAppId = MutableLiveData<Boolean>()
    var appRouterBean = MutableLiveData<Cheerful_AppRouterBean>()


    fun appRouter(packageName:String?,
                  deviceId:String?,
                  simCountryCode:String?,
                  ispCountryCode:String?,
                  sysCountryCode:String?,
                  sysLanguage:String?,
                                   openVpn:Boolean?)
    {
        launch({
            appRouterBean.value = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).appRouter(
                packageName = packageName,
                deviceId = deviceId,
                simCountryCode = simCountryCode,
                ispCountryCode = ispCountryCode,
                sysCountryCode = sysCountryCode,
                sysLanguage = sysLanguage,
                openVpn = openVpn
            ).let {
                // Only a successful response's data is published; otherwise the value is null,
                // which the second launch block also sets, so observers must read null as failure.
                if(it.success){
                    it.data
                }else{
                    null
                }
            }
        },{
            appRouterBean.value = null
        }, becanelWitchActivity = false)

    }

    /**
     * Sent with each thirdAuth request; it becomes true once the user confirms account recovery.
     */
    var undeleteAccount = false


    /**
     * The context is used both to show dialogs and to start the main activity, so it must be able
     * to do both.
     */
    fun thirdAuth(context: Context, accessToken: String, accountType: Int, accountId:String? = null, phone:String? = null, zone:String? = null, nickname:String? = null, headImg:String? = null){
        // TextUtils.isEmpty is true for null or empty; in that case the user manager's
        // needCheckAppId flow is set and no request is made.
        if (TextUtils.isEmpty(Cheerful_GlobalConst.packageAppId)) {
            Cheerful_UserManager.needCheckAppId.editFlow(true)
            return
        }
        // The sign is the MD5 of the package app id directly followed by the app secret.
        var appId = Cheerful_GlobalConst.packageAppId + Cheerful_GlobalConst.appSecret
        val sign = appId.md5Cheerful(true)
        launch({
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).thirdAuth(
                phone = phone,
                zone = zone,
                accountId = accountId,
                accountType = accountType,
                accessToken = accessToken,
                sign = sign,
                appRouterToken = Cheerful_GlobalConst.appRouterToken,
                undeleteAccount = undeleteAccount,
                countryCode = Cheerful_PhoneUtils.loginCountryCode,

                nickname = nickname,
                headImg = headImg
            )
            // The language is applied before the user is stored and the main activity started;
            // return@launch skips the failure handling below.
            if ( response.success) {
                Cheerful_ConfigUtils.changeAppLang(Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(context), null)
                Cheerful_UserManager.currentUser = response.data
                context.startMainActivityCheer()
                return@launch
            }
            when (response.code) {
                // This code opens an account recovery confirm dialog; cancelling only dismisses
                // it.
                30010850 -> {
                    val confirmText = context.getString(R.string.str_recover)
                    Cheerful_ConfirmTipsDialog.Builder(context)
                            .setTitle(context.getString(R.string.str_recover_account))
                            .setContent(context.getString(R.string.str_recover_account_tips))
                            .setConfirmBg(R.drawable.shape_6r_theme)
                            .setCancel(context.getString(R.string.str_cancel)) { dialog, _ ->
                                dialog?.dismiss()
                            }
                            .setConfirm(confirmText) { dialog, _ ->
                                dialog?.dismiss()
                                // Set before the retry so the repeated request sends
                                // undeleteAccount as true.
                                undeleteAccount = true
                                thirdAuth(context, accessToken, accountType, accountId,phone,zone)
                            }
                            .build()
                            .show()
                }

                else -> {
                    // Any other code shows the server's message in a one-button dialog.
                    Cheerful_LogigErrorDialog.Builder(context)
                        .setTitle(context.getString(R.string.tips))
                        .setContent(response.message)
                        .setConfirm(context.getString(R.string.str_ok)) { dialog, _ ->
                            dialog?.dismiss()
                        }
                        .build()
                        .show()
                }
            }
        },becanelWitchActivity = true)
    }

}
