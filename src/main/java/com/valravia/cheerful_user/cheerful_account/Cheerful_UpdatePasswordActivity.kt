/*
 * Lets the user set a new account password after confirming a code sent to their phone. The
 * account passed in the intent fills the header and supplies the phone number for the code
 * request. A text watcher on the first password field keeps a flag and two rule icons up to date.
 * The next button checks both fields against that flag and the length rule before asking the view
 * model for the change, and the observers answer with a countdown or by closing the screen.
 */
package com.valravia.cheerful_user.cheerful_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_model.Cheerful_AccountInfo
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityUpdatePasswordBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Cheerful_UpdatePasswordActivity : Cheerful_BaseVmActivity<Cheerful_LinkPhoneViewModel, CheerfulActivityUpdatePasswordBinding>() {
    /**
     * Set only by the watcher on the first password field; the next button reads this flag instead
     * of checking the text again.
     */
    private var charCheckCheerful = false
    /**
     * Read once on first use; null if the starter gave no extra, which the null-safe reads below
     * allow for.
     */
    private val cheerfulAccountInfo by lazy {
        intent.getParcelableExtra<Cheerful_AccountInfo>("accountInfo")
    }
    private val passWordInputWatcherCheerful by lazy {
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Rule 2: at least two non-digit characters
                var count = 0
                // Counts non-digit characters and stops counting once past 2, since only reaching
                // 2 matters. For example, "ab12" gives 2 and marks rule 2 as met, while "a123"
                // gives 1.
                s.forEach {
                    if (count > 2) return@forEach
                    if (!it.isDigit()) {
                        count++
                    }
                }
                if (count >= 2) {
                    charCheckCheerful = true
                    vbCheerful.ivRule2Check.setBackgroundResource(R.drawable.cheerful_ic_password_checked)
                } else {
                    charCheckCheerful = false
                    vbCheerful.ivRule2Check.setBackgroundResource(R.drawable.cheerful_ic_password_check_empty)
                }
                // Rule 1: at least 8 characters
                if (s.toString().length >= 8) {
                    vbCheerful.ivRule1Check.setBackgroundResource(R.drawable.cheerful_ic_password_checked)
                } else {
                    vbCheerful.ivRule1Check.setBackgroundResource(R.drawable.cheerful_ic_password_check_empty)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // With no account info the hint falls back to 0 changes used and a limit of 3; the limit
        // is passed to the format twice.
        vbCheerful.tvHint.text = String.format(getString(R.string.str_pwd_change_available_times), cheerfulAccountInfo?.changePwdNum ?: 0, cheerfulAccountInfo?.changePwdLimit ?: 3, cheerfulAccountInfo?.changePwdLimit ?: 3)
        vbCheerful.tvName.text = cheerfulAccountInfo?.nickname
        vbCheerful.tvId.text = "ID:" + cheerfulAccountInfo?.accountId
        Cheerful_ImageUtils.loadCirceImage(vbCheerful.ivAvatar, cheerfulAccountInfo?.headImg)
        vbCheerful.tvPhone.text = (cheerfulAccountInfo?.mobile ?: "")
        vbCheerful.btnGetCode.setOnClickListener {
            viewModelCheerful.phoneGetCodeCheerful(cheerfulAccountInfo?.mobile, cheerfulAccountInfo?.mobileZone)
        }
        vbCheerful.btnNext.setOnClickListener {
            // The checks run in order: the fields must match, then the non-digit rule, then the
            // minimum length of 8. The first check that fails shows its message and stops.
            if (vbCheerful.etPassword.text.toString() == vbCheerful.etPasswordConfirm.text.toString()) {
                if (!charCheckCheerful) {
                    Cheerful_ToastUtil.showShort(R.string.password_rule2)
                    return@setOnClickListener
                }
                if (vbCheerful.etPassword.text.toString().length < 8 || vbCheerful.etPasswordConfirm.text.toString().length < 8) {
                    Cheerful_ToastUtil.showShort(R.string.password_rule1)
                    return@setOnClickListener
                }
                // Sends the typed code with the new password; the result comes back through
                // changePWSuccessCheerful.
                viewModelCheerful.changeAccountPasswordCheerful(vbCheerful.etCode.text.toString(), vbCheerful.etPassword.text.toString())
            } else {
                Cheerful_ToastUtil.showShort(R.string.str_two_pwd_are_inconsistent)
            }
        }
        // Attached at the end of setup, so the rule icons change only after the first edit.
        vbCheerful.etPassword.addTextChangedListener(passWordInputWatcherCheerful)
    }

    companion object {
        fun start(context: Context, cheerfulAccountInfo: Cheerful_AccountInfo) {
            context.startActivity(Intent(context, Cheerful_UpdatePasswordActivity::class.java).apply {
                putExtra("accountInfo", cheerfulAccountInfo)
            })
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // True means the code was sent; false shows the invalid-code message.
        viewModelCheerful.phoneGetCodeStateCheerful.observe(this) { state ->
            if (state) {
                // Runs in the activity's lifecycle scope, so the countdown stops if the screen is
                // destroyed.
                lifecycleScope.launch {
                    // Disable the button during a 60-second countdown
                    vbCheerful.btnGetCode.isEnabled = false
                    Cheerful_ToastUtil.showShort(R.string.str_message_code_send_success)
                    // Each pass lowers the count, waits one second and then shows it, so the label
                    // runs 59s to 0s. The next pass then re-enables the button and restores its
                    // text.
                    var countDown = 60
                    while (true) {
                        if (countDown <= 0) {
                            vbCheerful.btnGetCode.isEnabled = true
                            vbCheerful.btnGetCode.text = getString(R.string.get_otp)
                            break
                        } else {
                            countDown--
                            delay(1000)
                            vbCheerful.btnGetCode.text = "${countDown}s"
                        }
                    }
                }
            } else {
                Cheerful_ToastUtil.showShort(R.string.str_invalid_otp)
            }
        }
        // Only true closes the screen; false is ignored here.
        viewModelCheerful.changePWSuccessCheerful.observe(this) { state ->
            if (state) {
                Cheerful_ToastUtil.showShort(R.string.str_pwd_change_success)
                finish()
            }
        }
    }
}
