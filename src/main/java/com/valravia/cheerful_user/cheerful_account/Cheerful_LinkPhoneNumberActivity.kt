/*
 * Shows the account's avatar, nickname and id, lets the user pick a country zone, requests a
 * verification code for the typed phone number and submits that code to bind the phone. Account
 * info arrives as a Parcelable extra under the key "accountInfo", which start writes and the lazy
 * property reads. Clicks pass the phone text, currentZone and code to the view model.
 * observeCheerful reacts to its two Boolean LiveData: a successful code send starts a resend
 * countdown, and a failed one reveals the error text. A successful bind returns the phone number
 * to the caller with RESULT_OK and closes the screen.
 */
package com.valravia.cheerful_user.cheerful_account

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_model.Cheerful_AccountInfo
import com.valravia.cheerful_profile.cheerful_editProfile.Cheerful_EditProfileSelectCountryZoneDialog
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.visibleCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulActivityLinkPhoneNumberBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Cheerful_LinkPhoneNumberActivity :Cheerful_BaseVmActivity<Cheerful_LinkPhoneViewModel,CheerfulActivityLinkPhoneNumberBinding>(){
    companion object{
        fun start(context: Context,cheerfulAccountInfo: Cheerful_AccountInfo){
            val intent = Intent(context, Cheerful_LinkPhoneNumberActivity::class.java)
            intent.putExtra("accountInfo",cheerfulAccountInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use in initCheerful; if the extra is absent this is null, and each use below
     * falls back through the safe calls.
     */
    private val cheerfulAccountInfo:Cheerful_AccountInfo? by lazy {
        intent.getParcelableExtra("accountInfo")
    }

    /**
     * Sent with both the code request and the bind request; it stays at this default until the
     * zone dialog returns a choice.
     */
    var currentZone = "+91"

    @SuppressLint("SetTextI18n")
    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivAvatar.loadImageCheerful(url = cheerfulAccountInfo?.headImg)
        vbCheerful.tvName.text = cheerfulAccountInfo?.nickname
        vbCheerful.tvId.text = "id${cheerfulAccountInfo?.accountId}"

        vbCheerful.btnGetCode.setOnClickListener {
            viewModelCheerful.phoneGetCodeCheerful(vbCheerful.etPhone.text.toString(),currentZone)
        }

        vbCheerful.tvZone.setOnClickListener {
            Cheerful_EditProfileSelectCountryZoneDialog.show(this){ result->
                vbCheerful.tvZone.text = result.countryNum
                currentZone = result.countryNum
            }
        }

        vbCheerful.submit.setOnClickListener {
            val email = vbCheerful.etCode.text.toString()
            // Submitting is ignored while the code field is empty; the phone number and zone are
            // not checked here.
            if (email.isEmpty()) return@setOnClickListener
            viewModelCheerful.bindingPhone(vbCheerful.etCode.text.toString(),vbCheerful.etPhone.text.toString(),currentZone)
        }
    }

    override fun observeCheerful() {
        super.observeCheerful()
        // When the value is false, tvErrorInfo is revealed, and nothing in this class hides it
        // again.
        viewModelCheerful.phoneGetCodeStateCheerful.observe(this@Cheerful_LinkPhoneNumberActivity){
            if (it){
                lifecycleScope.launch {
                    vbCheerful.btnGetCode.isEnabled = false
                    Cheerful_ToastUtil.showShort(R.string.str_message_code_send_success)
                    // 60-second resend countdown, shown on the button after each tick
                    var seconds = 60
                    // Because seconds is decremented before each delay, the button reads 59s after
                    // the first second and 0s after sixty. lifecycleScope cancels the loop if the
                    // activity is destroyed.
                    while (seconds > 0) {
                        seconds--
                        delay(1000)
                        vbCheerful.btnGetCode.text = "${seconds}s"
                    }
                    vbCheerful.btnGetCode.isEnabled = true
                    vbCheerful.btnGetCode.text = getString(R.string.get_otp)
                }
            }else{
                vbCheerful.tvErrorInfo.visibleCheerful()
            }
        }
        viewModelCheerful.bindPhoneSuccessCheerful.observe(this){
            if (it) {
                val intent = Intent()
                // The caller gets the phone field as typed, without currentZone.
                intent.putExtra("phoneNum",vbCheerful.etPhone.text.toString())
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }
}
