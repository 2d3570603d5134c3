/*
 * A full-height bottom sheet showing an agency contact's nickname, ID, WhatsApp number, avatar and
 * online state, with buttons to copy the ID or number, open a chat, refuse or confirm. show()
 * stores the agency info and confirm callback on a new instance before showing it, and
 * initCheerful reads both when it builds the view. Refuse only dismisses; confirm dismisses and
 * then runs the callback.
 */
package com.valravia.cheerful_profile

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClipboardUtils
import com.valravia.base.click
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.base.visible
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_user.cheerful_detail.UserAgencyInfo
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerApplyHostDialogBinding

class CheerApplyHostDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerApplyHostDialogBinding>() {

    /**
     * Set only by show() and read in initCheerful; when null, the ID label renders the text null
     * while the WhatsApp label falls back to an empty string.
     */
    private var mAgencyUserInfo: UserAgencyInfo? = null
    private var mApplyHost:(() -> Unit)? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            agencyInfo: UserAgencyInfo,
            applyHost:() -> Unit
        ) {
            val dialog = CheerApplyHostDialog()
            dialog.mAgencyUserInfo = agencyInfo
            dialog.mApplyHost = applyHost
            dialog.show(fragmentManager)
        }
    }

    /**
     * MATCH_PARENT makes the sheet take the full available height.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        vbCheerful.tvRefuse.click {
            dismissAllowingStateLoss()
        }

        vbCheerful.tvConfirm.clickN {
            // dismissAllowingStateLoss does not throw if the state has already been saved; the
            // callback still runs after the dismissal request.
            dismissAllowingStateLoss()
            mApplyHost?.invoke()
        }

        vbCheerful.ivIdCopy.clickN {
            ClipboardUtils.copyText("${mAgencyUserInfo?.displayId}")
            toastCenter(getString(R.string.copy_successful))
        }

        vbCheerful.ivWhatsappCopy.clickN {
            // With a missing or empty number nothing is copied and no toast appears.
            if (mAgencyUserInfo?.whatsapp.isNullOrEmpty()){
                return@clickN
            }
            ClipboardUtils.copyText(mAgencyUserInfo?.whatsapp)
            toastCenter(getString(R.string.copy_successful))
        }

        vbCheerful.ivChat.clickN {
            // The uid is passed through even when the agency info is null.
            Cheerful_MessageActivity.start(mContext, mAgencyUserInfo?.uid)
        }

        vbCheerful.tvBd.text = mAgencyUserInfo?.nickName
        vbCheerful.tvId.text = "ID:${mAgencyUserInfo?.displayId}"
        // For whatsapp "123" the label is the prefix string followed by 123; for null it is the
        // prefix alone.
        vbCheerful.tvWhatsapp.text = "${getString(R.string.whatsapp_maohao)}${mAgencyUserInfo?.whatsapp ?: ""}"
        vbCheerful.ivBd.loadImageCheerful(url = mAgencyUserInfo?.headImg)

        // A null isOnline counts as offline.
        if (mAgencyUserInfo?.isOnline == true) {
            vbCheerful.ivBd.setStrokeColot(Color.parseColor("#1BD56B"))
            vbCheerful.tvOnline.visible()
        } else {
            // Alpha 00 makes the stroke fully transparent, hiding the ring without changing
            // layout.
            vbCheerful.ivBd.setStrokeColot(Color.parseColor("#00000000"))
            vbCheerful.tvOnline.gone()
        }
    }
}
