/*
 * Runs the startup screen. It applies the stored app language and, when no advertising ID is
 * stored, fetches one on the IO dispatcher. After a half-second delay it opens the main screen if
 * the user is logged in, otherwise the login screen. Both branches first store a bottom height,
 * computed by dividing the screen's bottom height by its density. Any exception in that routing
 * block shows a network-error toast and falls back to the login screen.
 */
package com.valravia.cheerful_home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.getGoogleAdId
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_login.main.Cheerful_LoginActivity
import com.valravia.cheerful_share.schemeOpenAppWithValue
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheeryActivitySplashBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("CustomSplashScreen")
class Cheerful_SplashActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheeryActivitySplashBinding>(false) {

    override fun initCheerful(savedInstanceState: Bundle?) {
        // Base initialisation runs before any language or routing work starts.
        super<Cheerful_BaseVmActivity>.initCheerful(savedInstanceState)
        initMainCheerful()
        // This runs while the routing coroutine is still waiting on its delay, so the scheme is
        // handled before any navigation happens.
        intent.schemeOpenAppWithValue()
    }

    fun initMainCheerful() {
        Cheerful_ChatAppLanguageUtils
            .getLanguageKeyCheerful(CheerfulApp.application)
            .apply {
                Cheerful_ChatAppLanguageUtils.changeAppLanguageCheerful(
                    CheerfulApp.application,
                    this
                )
            }
        // The lookup and store happen only when no ID exists yet, and the IO dispatcher keeps the
        // lookup off the main thread.
        if (Cheerful_UserManager.getAaid().isNullOrEmpty()) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    Cheerful_KVUtil.putString("KEY_Google_ADID_Cheerful",
                        applicationContext.getGoogleAdId())
                }

            }
        }
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so if the activity is destroyed during this
            // delay, navigation never happens.
            delay(500)
            runCatching {
                if (Cheerful_UserManager.isLoginCheerful()) {
                    this@Cheerful_SplashActivity.startMainActivityCheer()
                    // Dividing by density and truncating gives a whole number, for example 126 /
                    // 3.0 = 42, and 130 / 3.0 becomes 43.
                    Cheerful_DataHandler.bottomHeight =
                        (Cheerful_ScreenUtil.getBottomHeight(this@Cheerful_SplashActivity) / Cheerful_ScreenUtil.getDensityCheerful(
                            this@Cheerful_SplashActivity)).toInt()
                } else {
                    Cheerful_DataHandler.bottomHeight =
                        (Cheerful_ScreenUtil.getBottomHeight(this@Cheerful_SplashActivity) / Cheerful_ScreenUtil.getDensityCheerful(
                            this@Cheerful_SplashActivity)).toInt()
                    startActivity(Intent(this@Cheerful_SplashActivity, Cheerful_LoginActivity::class.java))
                    finish()
                }
            }.onFailure {
                // runCatching catches exceptions from either branch, including the login branch,
                // and routes to login.
                Cheerful_ToastUtil.showShort(R.string.str_network_error)
                startActivity(Intent(this@Cheerful_SplashActivity, Cheerful_LoginActivity::class.java))
                finish()
            }
        }
    }
}
