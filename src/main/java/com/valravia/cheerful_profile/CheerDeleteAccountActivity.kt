/*
 * Shows the account-deletion screen, fills its message with the current user's nickname and id,
 * and closes on back or cancel. Confirm opens a two-button dialog. Only that dialog's confirm
 * button calls the view model's deleteAccount, and logout follows from its callback. Other screens
 * open it through openActivity.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerAccountDeleteActivityBinding

class CheerDeleteAccountActivity : Cheerful_BaseVmActivity<Cheerful_AccountViewModel, CheerAccountDeleteActivityBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // With no userInfo, the nickname falls back to an empty string, but the id becomes the
        // text "null" because Kotlin's toString on a null receiver returns "null".
        vbCheerful.deleteInfo.text = String.format(
            getString(R.string.str_account_delete_title),
            Cheerful_UserManager.userInfo?.nickname ?: "", Cheerful_UserManager.userInfo?.id.toString()
        )
        vbCheerful.ivBack.clickN { finish() }
        vbCheerful.deleteCancel.clickN {
            finish()
        }
        vbCheerful.deleteConfirm.clickN {
            Cheerful_ConfirmTipsDialog.Builder(this)
                .setTitle(getString(R.string.str_delete_account))
                .setContent(getString(R.string.str_delete_account_confirm_desc))
                .setCancel(getString(R.string.str_cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .setConfirm(getString(R.string.str_confirm)) { dialog, _ ->
                    dialog?.dismiss()
                    // The dialog is dismissed before the request starts, and
                    // Cheerful_UserManager.logout runs only when deleteAccount invokes this
                    // callback.
                    viewModelCheerful.deleteAccount {
                        Cheerful_UserManager.logout()
                    }
                }.build().show()
        }
    }

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, CheerDeleteAccountActivity::class.java))
        }
    }
}
