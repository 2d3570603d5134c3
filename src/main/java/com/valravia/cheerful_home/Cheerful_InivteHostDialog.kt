/*
 * Shows an inviting host's profile in a bottom sheet and lets the user copy contact details, open
 * a chat, decline or accept the invite. The host's data comes from the serialized bean and the uid
 * from the arguments that newInstance puts in the Bundle. Accepting picks one of two submit calls
 * based on the current user's sex and passes the invite uid. The dialog closes only after that
 * call succeeds or after the user confirms declining.
 */
package com.valravia.cheerful_home

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import com.blankj.utilcode.util.ClipboardUtils
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_CheckBindBean
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.applyUserAnchor
import com.valravia.cheerful_utils.submitAnchorBaseInfo
import com.valravia.live.R
import com.valravia.live.databinding.CheerDialogAnchorInviteBinding

class Cheerful_InivteHostDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerDialogAnchorInviteBinding>() {

    private var inviteUid: String? = null

    val bean: Cheerful_CheckBindBean? by lazy {
        arguments?.getSerializable("bean") as Cheerful_CheckBindBean?
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // Saves a flag in key-value storage marking that the invite dialog has been shown.
        Cheerful_KVUtil.putBoolean("showInviteDialog", true)
        inviteUid = arguments?.getString("uid")
        // Back presses and touches outside the sheet cannot dismiss it, so only the decline
        // confirmation or a successful accept closes the dialog.
        isCancelable = false
        vbCheerful.ivWhatsappCopy.clickN {
            ClipboardUtils.copyText(vbCheerful.tvWhatsapp.text)
            toastCenter(getString(R.string.str_copy_success))
        }
        vbCheerful.ivIdCopy.clickN {
            // With a bean this copies the bare displayId, without the "ID:" prefix that tvId
            // shows; without a bean it copies tvId's layout text.
            ClipboardUtils.copyText(bean?.let { "${it.displayId}" } ?: vbCheerful.tvId.text)
            toastCenter(getString(R.string.str_copy_success))
        }
        vbCheerful.tvRefuse.clickN {
            context?.let {
                Cheerful_ConfirmTipsDialog.Builder(it)
                    .setContent(getString(R.string.str_are_you_sure_you_want_to_decline_the_invitation))
                    .setCancel(getString(R.string.str_cancel)) { dialog, which ->
                        dialog?.dismiss()
                    }.setConfirm(getString(R.string.str_confirm)) { dialog, which ->
                        dialog?.dismiss()
                        dismissAllowingStateLoss()
                    }.build().show()
            }
        }
        vbCheerful.tvConfirm.clickN {
            realConfirm()
        }
        // Without a bean the profile views keep their layout defaults and the chat button gets no
        // click handler.
        bean?.let {
            vbCheerful.ivChat.clickN {
                Cheerful_MessageActivity.start(mContext, bean?.uid ?: "")
            }
            Cheerful_ImageUtils.loadCirceImage(vbCheerful.ivBd, it.headImg)
            vbCheerful.tvBd.text = it.nickname
            vbCheerful.tvId.text = "ID:${it.displayId}"
            // An empty or null WhatsApp value hides both the text and its copy button.
            if (TextUtils.isEmpty(it.whatsapp)) {
                vbCheerful.tvWhatsapp.gone()
                vbCheerful.ivWhatsappCopy.gone()
            } else {
                vbCheerful.tvWhatsapp.text = "WhatsApp:${it.whatsapp}"
            }
        }

    }

    fun realConfirm() {
        // If userInfo is null or sex is neither 0 nor 1, nothing is submitted and the dialog stays
        // open.
        if (Cheerful_UserManager.userInfo?.sex == 0) {
            submitAnchorBaseInfo(inviteUid) {
                toastCenter(getString(R.string.successful))
                dismissAllowingStateLoss()
            }
        } else if (Cheerful_UserManager.userInfo?.sex == 1) {
            applyUserAnchor(inviteUid) {
                toastCenter(getString(R.string.successful))
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        fun newInstance(
            uid: String?,
            inviteId: String?,
            bean: Cheerful_CheckBindBean?
        ): Cheerful_InivteHostDialog {
            return Cheerful_InivteHostDialog().apply {
                val bundle = Bundle()
                bundle.putString("uid", uid)
                bundle.putString("inviteId", inviteId)
                // A null bean is not put in the Bundle, so the lazy bean property reads back as
                // null.
                bean?.let { bundle.putSerializable("bean", it) }
                arguments = bundle
            }
        }
    }
}
