/*
 * Runs an account-and-password sign-in screen. Two text watchers call checkLogState after every
 * edit, so the Next button is enabled only while both trimmed fields are non-empty. Tapping Next
 * trims both fields again and hands them to the view model's thirdAuth. All wiring happens in
 * afterInject, which initCheerful calls after the base class's initCheerful has run. The back
 * arrow finishes the activity, and the forgot-password link opens a one-button dialog that starts
 * the phone login screen.
 */
package com.valravia.cheerful_login.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.valravia.base.clickN
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_login.CheerLoginViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityLoginAccountBinding

class Cheerful_AccountLoginActivity : Cheerful_BaseVmActivity<CheerLoginViewModel, CheerfulActivityLoginAccountBinding>() {

    private var undeleteAccount: Boolean = false
    /**
     * Sets the Next button state from the current field text. Alpha 0.4 dims the button, and
     * clearing isClickable and isEnabled stops it responding, so it both looks and acts disabled.
     * It also runs once at setup, so the empty fields start with the button off.
     */
    private fun checkLogState() {
        val account = vbCheerful.etAccount.text.toString().trim()
        val pwd = vbCheerful.etPwd.text.toString().trim()
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            vbCheerful.tvNext.alpha = 0.4f
            vbCheerful.tvNext.isClickable = false
            vbCheerful.tvNext.isEnabled = false
        } else {
            vbCheerful.tvNext.alpha = 1f
            vbCheerful.tvNext.isClickable = true
            vbCheerful.tvNext.isEnabled = true
        }
    }

    /**
     * Returns without any request when either value is empty. Otherwise it passes the password,
     * the constant 10 and the account to thirdAuth, in that argument order.
     */
    private fun loginAccountPassword(account: String, pwd: String) {
        if (account.isEmpty() || pwd.isEmpty()) return
        viewModelCheerful.thirdAuth(this, pwd, 10, account)
    }


    fun afterInject() {
        checkLogState()
        vbCheerful.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkLogState()
            }

        })
        vbCheerful.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkLogState()
            }

        })

        vbCheerful.ivBack.clickN {
            finish()
        }

        vbCheerful.tvNext.clickN {
            // This trim removes every character at or below the space code point, control
            // characters included, which differs from the whitespace trim used in checkLogState.
            val account = vbCheerful.etAccount.text.toString().trim { it <= ' ' }
            val password = vbCheerful.etPwd.text.toString().trim { it <= ' ' }
            loginAccountPassword(account, password)
        }

        // Posted on the account field half a second after setup, so the keyboard opens on the UI
        // thread once the view is ready.
        vbCheerful.etAccount.postDelayed({
            KeyboardUtils.showSoftInput(vbCheerful.etAccount)
        }, 500)

        vbCheerful.forgetPwd.setOnClickListener {
            Cheerful_LogigErrorDialog.Builder(this)
                .setTitle(getString(R.string.str_forgot_password))
                .setContent(getString(R.string.str_you_can_log_in_using_your_phone_number_or_get_in_touch_with_our_customer_support))
                .setConfirm(getString(R.string.str_sign_in_with_phone)) { dialog, which ->
                    startActivity(
                        Intent(
                            this,
                            Cheerful_LoginPhoneActivity::class.java
                        )
                    )
                    // The dialog's confirm handler does not close the dialog by itself, so it is
                    // dismissed here after the phone screen starts. This activity stays open
                    // underneath.
                    dialog?.dismiss()
                }
                .build().show()
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        afterInject()
    }
}
