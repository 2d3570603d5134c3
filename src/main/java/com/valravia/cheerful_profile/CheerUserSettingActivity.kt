/*
 * Settings screen that routes to the language picker and to account deletion, shows the current
 * language's country label and handles logout. It uses the plain Cheerful_BaseViewModel because no
 * data is loaded here. Each row only opens another screen or a dialog. The one state change is the
 * logout, which runs only after the user confirms.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerUserSettingBinding

class CheerUserSettingActivity :
    Cheerful_BaseVmActivity<Cheerful_BaseViewModel, CheerUserSettingBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState) 
        vbCheerful.ivBack.clickN {
            finish()
        }
        vbCheerful.language.clickN {
            Cheer_UserLanguageActivity.openActivity(this@CheerUserSettingActivity)
        }
        // The label is set once in initCheerful, so a language change made on the picker is not
        // written here by this code.
        vbCheerful.tvLang.text =
            Cheerful_ChatAppLanguageUtils.getCountryByLanguage(this@CheerUserSettingActivity)
        vbCheerful.deleteAccount.clickN {
            CheerDeleteAccountActivity.openActivity(this@CheerUserSettingActivity)
        }
        vbCheerful.userLogOut.clickN {
            // Cancel only dismisses the dialog, and logout happens only through the confirm
            // button.
            Cheerful_ConfirmTipsDialog.Builder(this@CheerUserSettingActivity)
                .setContent(
                    getString(R.string.str_log_out_tips)
                )
                .setCancel(
                    getString(R.string.str_cancel)
                ) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setConfirm(
                    getString(R.string.str_confirm)
                ) { dialog, _ ->
                    dialog?.dismiss()
                    // The dialog is dismissed before logout runs. This activity does not finish
                    // itself here.
                    Cheerful_UserManager.logout()
                }.build().show()
        } 
    }
    companion object {
        /**
         * Starts the screen with a bare Intent carrying no extras or flags. Because
         * FLAG_ACTIVITY_NEW_TASK is not added, callers need to pass an Activity context.
         */
        fun openActivity(context: Context) {
            context.startActivity(
                Intent(
                    context, CheerUserSettingActivity::class.java
                )
            )
        }
    }

}
