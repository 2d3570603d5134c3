/*
 * Shows the phone-code verification screen: it reads the phone and zone from the launching intent,
 * requests an SMS code as soon as it opens, and passes the completed code to the view model's
 * thirdAuth. Sending a code and the resend countdown share one CountDownTimer field: each send
 * starts a fresh countdown that disables the resend text, and a failed send ends it early. The
 * screen must be opened through openActivity (or with the same two extras) before initCheerful
 * runs afterInject.
 */
package com.valravia.cheerful_login.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.clickN
import com.valravia.base.click
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_login.CheerLoginViewModel
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_view.Cheerful_VerifyCodeEditText
import com.valravia.live.R
import com.valravia.live.databinding.ActivityVerifyCodeBinding

class Cheerful_VerifyCodeActivity :
    Cheerful_BaseVmActivity<CheerLoginViewModel, ActivityVerifyCodeBinding>() {

    /**
     * View lookups are deferred until first use, after the layout exists; NONE skips locking
     * because these are only touched on the main thread.
     */
    private val mPhoneNum by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.phone_num) }

    private val mIvBack by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_back) }

    private val mSendCode by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.resend_code) }

    private val mVerifyCode by lazy(LazyThreadSafetyMode.NONE) { findViewById<Cheerful_VerifyCodeEditText>(R.id.verify_code_edit) }

    /**
     * Stays null if the intent lacks the extra, which later makes the send fail and the code check
     * reject input.
     */
    private var mUserPhone: String? = null

    private var mUserZone: String? = null

    private var mUndeleteAccount = false

    /**
     * Holds at most one running countdown; startCountDown cancels any earlier one before replacing
     * it.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * 发送验证码
     */
    private fun sendMessageCode() {
        globalLaunch({
            runCatching {
                // The countdown starts before the request so the resend button stays disabled while
                // it runs; a failed request ends the countdown early.
                startCountDown()
                val result = Cheerful_HttpClient
                    .retrofit
                    .create(Cheerful_UserApi::class.java)
                    .sendPhoneCode(mUserPhone!!, mUserZone!!)
                // Throwing turns a server-side failure into the onFailure branch below, so every
                // failure type resets the UI the same way.
                if (result.isFail()) throw Cheerful_ApiException(result)
                return@runCatching result
            }.onFailure {
                mCountDownTimer?.cancel()
                // cancel() does not call onFinish, so it is called by hand to re-enable and
                // relabel the resend text.
                mCountDownTimer?.onFinish()
                toastCenter("Failed to send code please try again")
            }.getOrNull()
        })
    }

    private fun startCountDown() {
        mSendCode.isClickable = false
        mSendCode.setTextColor(resources.getColor(R.color.color_828C9D))
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
        // Runs 61 000 ms with 1 000 ms ticks; onTick shows whole seconds by integer division, so
        // 45 500 ms left displays 45.
        mCountDownTimer = object : CountDownTimer(60 * 1000 + 1000, 1000) {
            override fun onFinish() {
                mSendCode.isClickable = true
                mSendCode.setTextColor(resources.getColor(R.color.color_theme))
                mSendCode.text = getString(R.string.str_resend_otp)
            }

            override fun onTick(millisUntilFinished: Long) {
                mSendCode.text = String.format(
                    getString(R.string.str_resend_otp_countdown),
                    (millisUntilFinished / 1000)
                )
            }
        }.start()
    }

    fun afterInject() {
        mUserPhone = intent?.getStringExtra("user_phone_num")
        mUserZone = intent?.getStringExtra("user_zone_num")

        // Missing extras appear as the text "null" here.
        mPhoneNum.text = "$mUserZone  $mUserPhone"

        mVerifyCode.setOnInputListener(object : Cheerful_VerifyCodeEditText.OnInputListener {
            override fun OnEditTextChange(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {

            }

            override fun OnInputOk(codeNum: String?) {
                if (codeNum != null) {

                    // Checks run in the order phone, code, zone, and only the first problem found
                    // is shown to the user.
                    if (mUserPhone.isNullOrBlank()) {
                        toastCenter("Invalid phone number please try again")
                        return
                    }

                    if (codeNum.isNullOrBlank()) {
                        toastCenter("Invalid code please try again")
                        return
                    }

                    if (mUserZone.isNullOrBlank()) {
                        toastCenter("Invalid zone number please try again")
                        return
                    }

                    viewModelCheerful.thirdAuth(
                        this@Cheerful_VerifyCodeActivity,
                        codeNum, 5, phone = mUserPhone, zone = mUserZone
                    )
                }
            }
        })

        click(mIvBack) {
            finish()
        }

        mSendCode.clickN {
            sendMessageCode()
        }

        // A code is requested on arrival without any tap, so the countdown is already running when
        // the screen appears.
        sendMessageCode()
    }

    public override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // afterInject runs only after the base setup so that the views and view model exist.
        afterInject()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from updating the views after the activity is gone.
        mCountDownTimer?.cancel()
    }

    fun phoneCodeLogin(phone: String?, code: String?, zone: String?) {

    }

    companion object {
        fun openActivity(context: Context, phone: String, zone: String) {
            val intent = Intent(context, Cheerful_VerifyCodeActivity::class.java)
            // These keys must match the ones afterInject reads, or the phone and zone arrive as
            // null.
            intent.putExtra("user_phone_num", phone)
            intent.putExtra("user_zone_num", zone)
            context.startActivity(intent)
        }
    }

}
