/*
 * Shows a full-height bottom sheet of actions for a user in a live room: block or unblock, report,
 * cancel and, for the room owner only, set or remove admin. The companion show fills the private
 * fields and then displays the sheet, so initCheerful finds them set when it labels the rows. Each
 * action dismisses the sheet; block and admin first hand the choice back through their callbacks.
 */
package com.valravia.cheerful_view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valravia.base.click
import com.valravia.cheerful_chat.cheerful_report.Cheerful_AllReportActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_utils.Cheerful_LogUtil
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogLiveUserMoreBottomBinding

class Cheerful_LiveUserMoreBottomDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogLiveUserMoreBottomBinding>() {
    private var memberIdentificationCheerful: Int = 0

    private var isBlockCheerful: Boolean = false

    private var userInfoCheerful: Cheerful_User.UserInfo? = null

    private var admin: (() -> Unit)? = null

    private var block: (() -> Unit)? = null

    private var kickOut: (() -> Unit)? = null

    companion object {
        /**
         * Assigns every field straight onto the new instance before show runs, so no arguments
         * bundle is involved.
         */
        fun show(
            activity: FragmentActivity,
            identification: Int,
            userInfo: Cheerful_User.UserInfo?,
            isBlock: Boolean = false,
            admin: (() -> Unit)? = null,
            block: (() -> Unit)? = null,
            kickOut: (() -> Unit)? = null,
        ) {
            val dialog = Cheerful_LiveUserMoreBottomDialog()
            dialog.memberIdentificationCheerful = identification
            dialog.userInfoCheerful = userInfo
            dialog.isBlockCheerful = isBlock
            dialog.admin = admin
            dialog.block = block
            dialog.kickOut = kickOut
            dialog.show(activity)
        }
    }

    /**
     * Makes the base sheet's height fill its parent.
     */
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initCheerful(savedInstanceState: Bundle?) {
        // The label only reflects the current state; the same block callback runs either way, so
        // the caller decides which direction to apply.
        vbCheerful.tvBlock.text =
            if (isBlockCheerful) stringRes(R.string.un_block) else stringRes(R.string.block)
        // Runs the callback before closing; dismissAllowingStateLoss lets the close go through
        // even after the activity has saved its state.
        vbCheerful.tvBlock.click {
            block?.invoke()
            dismissAllowingStateLoss()
        }
        vbCheerful.tvCancel.click {

            dismissAllowingStateLoss()
        }
        vbCheerful.tvReport.click {
            // Passes the user's id as text to the report screen before closing.
            Cheerful_AllReportActivity.openActivity(requireActivity(), userInfoCheerful?.id.toString())
            dismissAllowingStateLoss()
        }
        Cheerful_LogUtil.logMethodLastLvelCheerful("identification $memberIdentificationCheerful")
        // Only the room owner may grant or revoke admin rights; identification 3 marks an existing admin
        if (Cheerful_RoomInfoManager.instance.isOwnerCheerful) {
            vbCheerful.tvSetAsAdmin.visibility = View.VISIBLE
            if (memberIdentificationCheerful == 3) {
                vbCheerful.tvSetAsAdmin.text = stringRes(R.string.remove_admin)
            } else {
                vbCheerful.tvSetAsAdmin.text = stringRes(R.string.set_as_admin)
            }
        } else {
            vbCheerful.tvSetAsAdmin.visibility = View.GONE
        }
        // Bound for everyone, but a GONE row takes no taps, so only the owner can trigger the
        // admin callback.
        vbCheerful.tvSetAsAdmin.click {
            admin?.invoke()
            dismissAllowingStateLoss()
        }
    }

}
