/*
 * Shows an about screen where the back button closes the activity, two rows open the terms of
 * service and privacy policy pages in Cheerful_WebViewActivity, and a label shows the app's
 * version name. Callers launch it through openActivity, which needs only a Context.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerAboutBinding

class CheerAboutActivity : Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerAboutBinding>() {

    override fun initCheerful(savedInstanceState: Bundle?) {
        // Base setup runs before any listener below is attached to vbCheerful.
        super.initCheerful(savedInstanceState)

        vbCheerful.ivBack.clickN {
            finish()
        }
        vbCheerful.userAgreement.clickN {
            // Both document rows call the same launcher with the same flag and differ only in the
            // URL constant.
            Cheerful_WebViewActivity.startCheerful(
                this,
                Cheerful_GlobalConst.TERMS_SERVICE,
                true
            )
        }

        vbCheerful.privacyPolicy.clickN {
            Cheerful_WebViewActivity.startCheerful(
                this,
                Cheerful_GlobalConst.PRIVACY_POLICY_URL,
                true
            )
        }

        // Fills the version placeholder in str_current_version with the value from AppUtils.getAppVersionName().
        vbCheerful.appVersion.text = getString(R.string.str_current_version, AppUtils.getAppVersionName())

    }

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras, so it reads no input from the
         * caller.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, CheerAboutActivity::class.java))
        }
    }
}
