/*
 * Lets the user edit the WhatsApp value held on the current user. The field is prefilled from
 * Cheerful_UserManager.userInfo and the soft keyboard is raised. Save hands a non-empty, changed
 * value to CheerEditUserModel.updateUserWhatsApp, and the screen closes from that call's callback.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.databinding.CheerEditUserWhatsappBinding

class CheerEditUserWhatsAppActivity :
    Cheerful_BaseVmActivity<CheerEditUserModel, CheerEditUserWhatsappBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState) 
        KeyboardUtils.showSoftInput(vbCheerful.editWhatsApp)
        vbCheerful.ivBack.clickN {
            finish()
        }
        val userInfo = Cheerful_UserManager.userInfo
        // A missing user or a null whatsApp gives an empty string, so the field starts blank and
        // the cursor goes to index 0.
        val userWhatsApp = userInfo?.whatsApp ?: ""
        vbCheerful.editWhatsApp.setText(userWhatsApp)
        // Any exception from setSelection is caught and dropped, so the cursor simply stays where
        // it is instead of crashing the screen.
        runCatching {
            vbCheerful.editWhatsApp.setSelection(userWhatsApp.length)
        }
        vbCheerful.editSave.clickN {
            if (TextUtils.isEmpty(vbCheerful.editWhatsApp.text.toString())) {
                return@clickN
            }
            // An empty entry, or one equal to the stored value, does nothing and shows nothing.
            // The comparison reads userInfo at click time, not the copy taken when the screen
            // opened.
            if (vbCheerful.editWhatsApp.text.toString() == Cheerful_UserManager.userInfo?.whatsApp) {
                return@clickN
            }
            // The screen stays open until the view model calls this lambda.
            this.viewModelCheerful.updateUserWhatsApp(vbCheerful.editWhatsApp.text.toString()) {
                this@CheerEditUserWhatsAppActivity.finish()
            }
        } 
    }
    companion object {
        fun openActivity(context: Context) {
            context.startActivity(
                Intent(
                    context, CheerEditUserWhatsAppActivity::class.java
                )
            )
        }
    }
}
