/*
 * Bottom sheet that offers block or unblock, report and cancel for one user id. show() creates a
 * fresh instance and assigns its uid, block flag and callback before showing it, so initCheerful
 * can read them when it sets up the buttons. Each button dismisses the sheet after doing its
 * action.
 */
package com.valravia.cheerful_profile.cheerful_dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valravia.base.click
import com.valravia.cheerful_chat.cheerful_report.Cheerful_AllReportActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogReportMoreBottomBinding

class Cheerful_ReportMoreBottomDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogReportMoreBottomBinding>() {

    private var uid: String? = null
    private var block: (() -> Unit)? = null
    private var isBlockCheerful: Boolean = false

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initCheerful(savedInstanceState: Bundle?) {
        // The flag changes only the label; the same block callback runs for both block and
        // unblock, so the caller decides what a tap means.
        vbCheerful.tvBlock.text =
            if (isBlockCheerful) stringRes(R.string.un_block) else stringRes(R.string.block)
        vbCheerful.tvBlock.click {
            // block is nullable, so with no callback a tap only closes the sheet.
            block?.invoke()
            dismissAllowingStateLoss()
        }
        vbCheerful.tvCancel.click {
            dismissAllowingStateLoss()
        }
        vbCheerful.tvReport.click {
            // uid is passed on as given, even when null.
            Cheerful_AllReportActivity.openActivity(requireActivity(), uid)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            uid: String?,
            isBlock: Boolean = false,
            block: (() -> Unit)? = null
        ) {
            // The fields are assigned right after construction and before show(), so they are set
            // by the time initCheerful runs.
            val dialog = Cheerful_ReportMoreBottomDialog()
            dialog.uid = uid
            dialog.isBlockCheerful = isBlock
            dialog.block = block
            dialog.show(activity)
        }
    }
}
