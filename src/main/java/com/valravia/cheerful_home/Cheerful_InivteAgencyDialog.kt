/*
 * Shows a full-height bottom sheet where the user accepts or declines an invitation to join an
 * agency. It fills the inviter's avatar, nickname, ID and WhatsApp from the bean argument, and
 * collects an agency name, a WhatsApp number with a dial code, and an OTP. The OTP button sends
 * the code request in a coroutine and locks itself behind a 60-second countdown held in otpCount,
 * which a failed request or onDestroy cancels. Confirm checks the three fields and passes them,
 * with bdDisplayId and contryNum, to applyGuild, closing the sheet on success.
 */
package com.valravia.cheerful_home

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_CheckBindBean
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_login.main.CheerfulEditCountryDialog
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.SoftKeyBoardListener
import com.valravia.cheerful_utils.applyGuild
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.keyboard.Cheerful_KeyboardUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerDialogAgentInviteBinding

@StabilityInferred(parameters = 0)
class Cheerful_InivteAgencyDialog : Cheerful_BaseBottomSheetDialogFragment<CheerDialogAgentInviteBinding>() {

    /**
     * Running resend countdown, kept so that a new countdown, a failed request or onDestroy can
     * cancel the previous one.
     */
    private var otpCount: CountDownTimer? = null

    /**
     * Dial code sent with the OTP request and put in front of the WhatsApp number on confirm; it
     * starts as "+91" and changes when a country is picked.
     */
    var contryNum: String? = "+91"

    /**
     * Read once, on first access, from the "bean" argument that newInstance stores; it is null
     * when no arguments are set.
     */
    val bean by lazy {
        arguments?.getSerializable("bean") as Cheerful_CheckBindBean?
    }

    /**
     * Inviter's displayId as text, set from bean in initCheerful; the ID copy button uses it first
     * and falls back to the "ID:"-prefixed label.
     */
    private var bdDisplayId: String? = null

    /**
     * Dims and disables the OTP button and cancels any earlier timer. It then counts 60 s down in
     * 1 s ticks, showing whole seconds left: 42,300 ms left shows 42 because of integer division.
     * onFinish re-enables the button.
     */
    private fun startCountDown() {
        vbCheerful.getOtp.alpha = .4f
        vbCheerful.getOtp.isEnabled = false
        otpCount?.cancel()
        otpCount = null
        val duration = 60 * 1000L
        val interval = 1 * 1000L
        // Sets the starting text to 60 before the timer runs.
        vbCheerful.getOtp.text =
            getString(R.string.str_resend_otp_countdown, duration / 1000)
        otpCount = object : CountDownTimer(duration, interval) {
            override fun onFinish() {
                vbCheerful.getOtp.alpha = 1f
                vbCheerful.getOtp.isEnabled = true
                vbCheerful.getOtp.text = getString(R.string.get_otp)
            }

            override fun onTick(millisUntilFinished: Long) {
                vbCheerful.getOtp.text = getString(
                    R.string.str_resend_otp_countdown,
                    millisUntilFinished / 1000
                )
            }

        }
        otpCount?.start()
    }

    /**
     * Cancels the timer so its callbacks stop once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        otpCount?.cancel()
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun initCheerful(savedInstanceState: Bundle?) {
        Cheerful_KVUtil.putBoolean("showInviteDialog", true)
        arguments?.getString("inviteId")
        // Back press and touches outside cannot close the sheet, so only Refuse or a successful
        // confirm dismiss it.
        isCancelable = false
        vbCheerful.ivWhatsappCopy.clickN {
            ClipboardUtils.copyText(vbCheerful.tvWhatsapp.text)
            toastCenter(getString(R.string.str_copy_success))
        }

        vbCheerful.ivIdCopy.clickN {
            ClipboardUtils.copyText(bdDisplayId ?: vbCheerful.tvId.text)
            toastCenter(getString(R.string.str_copy_success))
        }
        // Hides the keyboard while the country picker is open. After a selection it stores the
        // dial code, shows it in the label and reopens the keyboard on the WhatsApp field.
        vbCheerful.ll91.clickN {
            Cheerful_KeyboardUtils.closeKeybord(vbCheerful.etWhatsapp,requireContext())
            CheerfulEditCountryDialog(
                Cheerful_AppManager.getAppManager().topActivity,
                object : CheerfulEditCountryDialog.OnSelectListener {
                    override fun selectSuccess(country: CheerfulChatAllCountryFlag.CountryFlagBean) {
                        contryNum = country.countryNum
                        vbCheerful.tv91.text = contryNum
                        Cheerful_KeyboardUtils.openKeybord(vbCheerful.etWhatsapp,requireContext())
                    }

                },
                true
            ).show()
        }
        // Declining first asks for confirmation; confirming closes both the tips dialog and this
        // sheet without sending any request.
        vbCheerful.tvRefuse.clickN {
            context?.let {
                Cheerful_ConfirmTipsDialog.Builder(it)
                    .setContent(getString(R.string.str_are_you_sure_you_want_to_decline_the_invitation))
                    .setCancel(
                        it.getString(R.string.str_cancel),
                    ) { dialog, _ ->
                        dialog?.dismiss()
                    }
                    .setConfirm(it.getString(R.string.str_confirm)) { dialog, _ ->
                        dialog?.dismiss()
                        dismissAllowingStateLoss()
                    }
                    .build()
                    .show()

            }
        }

        vbCheerful.tvConfirm.clickN {
            confirm()
        }

        vbCheerful.getOtp.clickN {
            val phoneNumber = vbCheerful.etWhatsapp.text.trim().toString()
            // A number that is empty after trimming sends nothing and starts no countdown.
            if (TextUtils.isEmpty(phoneNumber)) {
                return@clickN
            }
            globalLaunch {
                runCatching {
                    // The countdown starts before the request, so the button stays locked while
                    // the request is in flight.
                    startCountDown()
                    val data = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                        .sendPhoneCode(phoneNumber, contryNum)
                    // A failed response is thrown here; on failure the button is unlocked and the
                    // error message is shown.
                    if (data.isFail) {
                        throw Cheerful_ApiException(data)
                    }
                    data

                }.onFailure {
                    // The request can fail after the fragment is detached, so views and getString
                    // are used only while it is still added.
                    if (isAdded) {
                        otpCount?.cancel()
                        otpCount = null
                        vbCheerful.getOtp.alpha = 1f
                        vbCheerful.getOtp.isEnabled = true
                        vbCheerful.getOtp.text = getString(R.string.get_otp)
                        it.message?.let { msg -> toastCenter(msg) }
                    }
                }
            }
        }

        // Move the confirm row down while the soft keyboard is shown
        val llConfirmLp = (vbCheerful.llConfirm.layoutParams as RelativeLayout.LayoutParams)
        // Uses a 180dp top margin on the confirm row while the keyboard shows and 16dp once it
        // hides. The layout params are assigned again so the new margin takes effect.
        SoftKeyBoardListener.setListener(requireActivity(), object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                llConfirmLp.topMargin = SizeUtils.dp2px(16f)
                vbCheerful.llConfirm.layoutParams = llConfirmLp
            }

            override fun keyBoardShow(height: Int) {
                llConfirmLp.topMargin = SizeUtils.dp2px(180f)
                vbCheerful.llConfirm.layoutParams = llConfirmLp
            }

        })
        bean?.let { bean ->
            Cheerful_ImageUtils.loadCirceImage(
                vbCheerful.ivBd,
                bean.headImg
            )
            // Opens a chat with the inviter; a missing uid is passed as an empty string.
            vbCheerful.ivChat.clickN {
                Cheerful_MessageActivity.start(mContext, bean.uid ?: "")
            }
            vbCheerful.tvBd.text = bean.nickname
            vbCheerful.tvId.text =
                StringBuilder().append("ID:").append(bean.displayId).toString()
            // With no WhatsApp on the inviter, both the label and its copy button are hidden.
            if (TextUtils.isEmpty(bean.whatsapp)) {
                vbCheerful.tvWhatsapp.gone()
                vbCheerful.ivWhatsappCopy.gone()
            } else {
                vbCheerful.tvWhatsapp.text = StringBuilder().append("WhatsApp:")
                    .append(bean.whatsapp)
                    .toString()
            }
            // Kept as text for the copy button and for applyGuild in confirm.
            bdDisplayId = bean.displayId.toString()
        }
    }

    /**
     * Returns silently if the agency name, WhatsApp number or OTP is blank after trimming.
     * Otherwise it sends the current user's id, the inviter's display id, the agency name, and the
     * full number (for example "+91" plus "9876543210" gives "+919876543210"). The bare number and
     * the dial code also go separately, along with the OTP.
     */
    fun confirm() {
        if (vbCheerful.etAgencyName.text.trim().isEmpty()) {
            return
        } else if (vbCheerful.etWhatsapp.text.trim().isEmpty()) {
            return
        } else if (vbCheerful.etOtp.text.trim().isEmpty()) {
            return
        }
        applyGuild(Cheerful_UserManager.userInfo?.id.toString(),
            bdDisplayId, vbCheerful.etAgencyName.text.trim().toString(),
            contryNum + vbCheerful.etWhatsapp.text.trim(), vbCheerful.etWhatsapp.text.trim().toString(),
            contryNum, vbCheerful.etOtp.text.trim().toString()
        ) {
            // Runs only when applyGuild reports success: a toast, then the sheet closes.
            toastCenter(getString(R.string.successful))
            dismissAllowingStateLoss()
        }
    }
    companion object {
        /**
         * Packs uid, inviteId and bean into the arguments; bean goes in through putSerializable,
         * which the lazy bean property reads back.
         */
        fun newInstance(
            uid: String,
            inviteId: String?,
            bean: Cheerful_CheckBindBean
        ): Cheerful_InivteAgencyDialog {
            return Cheerful_InivteAgencyDialog().apply {
                arguments = Bundle().apply {
                    putString("uid", uid)
                    putString("inviteId", inviteId)
                    putSerializable("bean", bean)
                }
            }
        }
    }
}
