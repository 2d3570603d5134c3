/*
 * Lets the user edit their bio text. It fills the input from the stored profile text. On save, it
 * sends changed, non-empty text through CheerEditUserModel.updateUserBio. The screen closes only
 * when that update reports success.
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
import com.valravia.live.databinding.CheerEditUserBioBinding

class CheerEditUserBioActivity : Cheerful_BaseVmActivity<CheerEditUserModel, CheerEditUserBioBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // Show the soft keyboard for the bio input
        KeyboardUtils.showSoftInput(vbCheerful.editBio)
        vbCheerful.ivBack.clickN { finish() }
        // The prefill comes from userInfo.profile. When no user info is loaded, the field starts
        // empty.
        val nickname = Cheerful_UserManager.userInfo?.profile ?: ""
        vbCheerful.editBio.setText(nickname)
        // Puts the cursor after the prefilled text. Any exception thrown while doing so is
        // swallowed, so the rest of setup still runs.
        runCatching {
            vbCheerful.editBio.setSelection(nickname.length)
        }
        vbCheerful.editSave.clickN {
            val editName = vbCheerful.editBio.text.toString()
            // Both checks return without sending a request. For example, saving an untouched
            // prefill does nothing and the screen stays open.
            if (TextUtils.isEmpty(editName)) return@clickN
            if (editName == Cheerful_UserManager.userInfo?.profile) return@clickN
            // finish is passed as onSuccess, so a failed update leaves the screen open with the
            // typed text.
            viewModelCheerful.updateUserBio(vbCheerful.editBio.text.toString()) {
                finish()
            }
        }
    }

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, CheerEditUserBioActivity::class.java)
            context.startActivity(intent)
        }
    }
}
