/*
 * Lets the user edit their nickname. It fills the input from the stored nickname. On save, it
 * sends changed, non-empty text through CheerEditUserModel.updateUserName. The screen closes only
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
import com.valravia.live.databinding.CheerEditUserNameBinding

class CheerEditUserNameActivity : Cheerful_BaseVmActivity<CheerEditUserModel, CheerEditUserNameBinding>() {
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // Show the soft keyboard for the name input
        KeyboardUtils.showSoftInput(vbCheerful.editName)
        vbCheerful.ivBack.clickN { finish() }
        // When no user info is loaded, the field starts empty.
        val nickname = Cheerful_UserManager.userInfo?.nickname ?: ""
        vbCheerful.editName.setText(nickname)
        // Puts the cursor after the prefilled name. Any exception thrown while doing so is
        // swallowed, so the back and save listeners below are still attached.
        runCatching {
            vbCheerful.editName.setSelection(nickname.length)
        }
        vbCheerful.editSave.clickN {
            val editName = vbCheerful.editName.text.toString()
            // Both checks return without sending a request. For example, saving the unchanged
            // nickname does nothing and the screen stays open.
            if (TextUtils.isEmpty(editName)) return@clickN
            if (editName == Cheerful_UserManager.userInfo?.nickname) return@clickN
            // finish is passed as onSuccess, so a failed update leaves the screen open with the
            // typed name.
            viewModelCheerful.updateUserName(vbCheerful.editName.text.toString()) {
                finish()
            }
        }
    }

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, CheerEditUserNameActivity::class.java)
            context.startActivity(intent)
        }
    }
}
