/*
 * Shows the login screen. afterInject wires each login button, the legal links, the environment
 * switches and a hidden test dialog. It then collects Cheerful_UserManager.needCheckAppId, so
 * checkPackageAppId runs on every emission. Third-party sign-ins go through
 * Cheerful_AuthServiceManager, and a returned access token is handed to thirdAuth, which passes it
 * to the view model. checkPackageAppId decides whether an app id must be fetched from the router
 * before the top animation is loaded and the config is refreshed. The environment buttons call
 * changeEnv, which wipes local state, stores the chosen environment and ends the process.
 */
package com.valravia.cheerful_login.main

import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.os.SystemClock
import android.text.TextUtils
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.Cheerful_PhoneUtils
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_auth.Cheerful_AuthServiceManager
import com.valravia.cheerful_auth.Cheerful_AuthType
import com.valravia.cheerful_auth.Cheerful_SnsListener
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_login.CheerLoginViewModel
import com.valravia.cheerful_login.Cheerful_CheckPackageIdDialog
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.pritarix.PritaRixClientManager
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.base.setVisible
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import com.valravia.live.databinding.LayoutActivityLoginnewBinding
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Lets code in this file reach the view binding through one accessor.
 */
private fun Cheerful_LoginActivity.getVbCheerful() = vbCheerful

class Cheerful_LoginActivity : Cheerful_BaseVmActivity<CheerLoginViewModel, LayoutActivityLoginnewBinding>(false) {

    /**
     * Wipes local data and ends the process in a chosen environment. type is written under
     * "env_config" in the "config" store, and india picks which app id becomes userPackageAppId.
     * The clear and the directory deletions come before the write, so the new setting is not
     * erased with the rest.
     */
    private fun changeEnv(type: Int, india: Boolean) {
        globalLaunch {
            Cheerful_GlobalConst.deviceId = ""
            Cheerful_UserManager.currentUser = null
            Cheerful_KVUtil.clearAll()
            filesDir.deleteRecursively()
            cacheDir.deleteRecursively()
            getExternalFilesDir(null)?.deleteRecursively()
            externalCacheDir?.deleteRecursively()
            Cheerful_KVUtil.putInt("env_config", type, "config")
            Cheerful_GlobalConst.userPackageAppId =
                if (india) Cheerful_GlobalConst.indiaAppId else Cheerful_GlobalConst.arabAppId
            // Waits one second inside the coroutine, then exits with status 0; nothing here starts
            // the app again.
            delay(1000)
            exitProcess(0)
        }

    }

    /**
     * Three cases are checked in order. A logged-in user only gets a config refresh. A non-empty
     * packageAppId loads the animation and refreshes the config at once. Otherwise the id is
     * requested from the router, and the observer below finishes the work.
     */
    private fun checkPackageAppId() {
        if (Cheerful_UserManager.isLoginCheerful()) {
            Cheerful_ConfigUtils.updateConfig()
            return
        }

        if (Cheerful_GlobalConst.packageAppId.isNullOrEmpty().not()) {
            loadLoginTopSvga()
            Cheerful_ConfigUtils.updateConfig()
            return
        }

        // needCheckAppId can run this method again, so old observers are removed first; without
        // this, each call would add another observer and one reply would be handled several times.
        viewModelCheerful.appRouterBean.removeObservers(this)
        viewModelCheerful.appRouterBean.observe(this) {
            if (it?.packageAppId != null) {
                Cheerful_GlobalConst.userPackageAppId = it.packageAppId
                Cheerful_GlobalConst.appRouterToken = it.appRouterToken.orEmpty()
                loadLoginTopSvga()
                Cheerful_ConfigUtils.updateConfig()
            } else {
                Cheerful_CheckPackageIdDialog(this@Cheerful_LoginActivity).apply { setOnDismissListener { loadLoginTopSvga(); Cheerful_ConfigUtils.updateConfig() } }.show()
            }
        }
        //请求AppId
        val currentLocale: Locale = LocaleList.getDefault()[0]
        // The first locale of the default list supplies both sysCountryCode and sysLanguage,
        // alongside the SIM and network country codes and the VPN state.
        viewModelCheerful.appRouter(
            "com.jibjoy.app",
            Cheerful_GlobalConst.deviceId,
            simCountryCode = Cheerful_PhoneUtils.simCode,
            ispCountryCode = Cheerful_PhoneUtils.iSOByNetworkOperator,
            sysCountryCode = currentLocale.country,
            sysLanguage = currentLocale.language,
            openVpn = Cheerful_PhoneUtils.isVpnActive(this)
        )
    }

    /**
     * Hands the token from any login path to the view model together with this activity; nickname
     * and headImg stay null unless the caller supplies them.
     */
    internal fun thirdAuth(
        accessToken: String,
        accountType: Int,
        nickname: String? = null,
        headImg: String? = null
    ) {
        viewModelCheerful.thirdAuth(this, accessToken, accountType, nickname = nickname, headImg = headImg)
    }

    var mTime = 1000 * 60 * 1
    fun afterInject() {
        // Drops the client connection whenever the login screen sets up.
        PritaRixClientManager.disconnectCheerful()

        // Quick login and the test layout start hidden; quick login sends a fixed token string.
        getVbCheerful().buttonQuickLogin.setVisible(false)
        getVbCheerful().llTest.setVisible(false)
        getVbCheerful().buttonQuickLogin.setOnClickListener {
            thirdAuth("quick login", 7)

        }
        getVbCheerful().loginGoogle.clickN {
            Cheerful_AuthServiceManager.auth(Cheerful_AuthType.AUTH_TYPE_GOOGLE,
                this@Cheerful_LoginActivity, object : Cheerful_SnsListener.ILoginListener {
                    override fun onLoginCancel(auth_id: Int) {
                        getString(R.string.str_login_cancel).toastCenter()
                    }

                    override fun onLoginComplete(
                        auth_id: Int,
                        params: Bundle?
                    ) {
                        // A missing bundle or key becomes an empty string, and an empty token ends
                        // the callback without any message to the user.
                        val accesstoken = params?.getString("accesstoken") ?: ""
                        if (TextUtils.isEmpty(accesstoken)) {
                            return
                        }
                        thirdAuth(accesstoken, 4)
                    }

                    // Falls back to the text "unKnow" when no error message is given.
                    override fun onLoginFail(
                        auth_id: Int,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        (errorMsg ?: "unKnow").toastCenter()
                    }
                })
        }
        getVbCheerful().viewLoginSnapchat.clickN {

            Cheerful_AuthServiceManager.auth(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT,
                this@Cheerful_LoginActivity, object : Cheerful_SnsListener.ILoginListener {
                    override fun onLoginCancel(auth_id: Int) {
                        getString(R.string.str_login_cancel).toastCenter()
                    }

                    override fun onLoginComplete(
                        auth_id: Int,
                        params: Bundle?
                    ) {
                        val accesstoken = params?.getString("accesstoken") ?: ""
                        // nickname and avatar default to empty strings rather than null, so on
                        // this path thirdAuth always gets non-null values for them.
                        val nickname = params?.getString("nickname") ?: ""
                        val avatar = params?.getString("avatar") ?: ""
                        if (TextUtils.isEmpty(accesstoken)) {
                            return
                        }
                        thirdAuth(
                            accesstoken,
                            14,
                            nickname,
                            avatar
                        )
                    }

                    override fun onLoginFail(
                        auth_id: Int,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        (errorMsg ?: "unKnow").toastCenter()
                    }
                })

        }
        getVbCheerful().viewLoginAccount.setOnClickListener {
            startActivity(Intent(this, Cheerful_AccountLoginActivity::class.java))
        }
        getVbCheerful().loginPhone.setOnClickListener {
            startActivity(Intent(this, Cheerful_LoginPhoneActivity::class.java))
        }
        getVbCheerful().ivAgree.setOnClickListener {
        }
        getVbCheerful().tvAgreement.setOnClickListener {
            Cheerful_WebViewActivity.startCheerful(this, Cheerful_GlobalConst.TERMS_SERVICE, true,)
        }
        getVbCheerful().tvPrivacy.setOnClickListener {
            Cheerful_WebViewActivity.startCheerful(this, Cheerful_GlobalConst.PRIVACY_POLICY_URL, true,)
        }

        // Each of the four environment buttons passes 0 or 1 as type and true or false as india to
        // changeEnv.
        getVbCheerful().QA.setOnClickListener {
            changeEnv(0, true)
        }
        getVbCheerful().arabQA.setOnClickListener {
            changeEnv(0, false)
        }
        getVbCheerful().Pro.setOnClickListener {
            changeEnv(1, true)
        }
        getVbCheerful().arabPro.setOnClickListener {
            changeEnv(1, false)
        }
        // Each emission of needCheckAppId runs the check again; the StateFlow hands its current
        // value at once, which covers the first entry.
        Cheerful_UserManager.needCheckAppId.collectFlow(this) {
            checkPackageAppId()
        }
        Cheerful_ChatAppLanguageUtils.languageKeyCheerful = ""

        // Five quick taps in a row open the test dialog
        getVbCheerful().testClick.setOnClickListener {
            // A gap under MIN_CLICK adds to the count, and any longer gap resets it. The first tap
            // after a pause only sets mLastTime, so the dialog needs five short gaps. For example,
            // taps at 0, 300, 600, 900, 1200 and 1500 ms reach a count of 5 on the sixth tap, and
            // the count then returns to 0.
            val now = SystemClock.uptimeMillis()
            val interval = now - mLastTime
            mLastTime = now
            if (interval < MIN_CLICK) {
                mTestNumber++
                if (mTestNumber == 5) {
                    CheerTestDialog().show(this)
                    mTestNumber = 0
                }
            } else {
                mTestNumber = 0
            }
        }
    }

    private var mLastTime = 0L
    private var mTestNumber = 0
    /**
     * The gap in milliseconds between taps on testClick must stay below this value for a tap to
     * count toward the test dialog.
     */
    val MIN_CLICK = 600

    override fun initCheerful(savedInstanceState: Bundle?) {
        // The base initialisation runs before afterInject, which uses the binding and the view
        // model.
        super.initCheerful(savedInstanceState)
        afterInject()

    }


    /**
     * Picks the India asset or the other top animation asset by Cheerful_GlobalConst.isIndia and
     * loads it into loginSvga; checkPackageAppId calls it only when no user is logged in.
     */
    fun loadLoginTopSvga() {
        if (Cheerful_GlobalConst.isIndia) {
            SvgaUtils.loadEffectBySource(
                "login_top_india.svga",
                getVbCheerful().loginSvga
            )
        } else {
            SvgaUtils.loadEffectBySource("login_top_ar.svga", getVbCheerful().loginSvga)
        }
    }
}
