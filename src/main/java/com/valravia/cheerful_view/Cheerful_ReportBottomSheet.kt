/*
 * Full-height bottom sheet offering report, block and cancel. Every choice closes it, and the
 * caller's lambdas run on a choice and on any close.
 */
package com.valravia.cheerful_view

import android.os.Bundle
import android.view.WindowManager

import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogReportBottomSheetLayoutBinding

class Cheerful_ReportBottomSheet(val reportClickCheerful:()-> Unit = {},val blockClickCheerful:()-> Unit = {},val dismiss:()-> Unit = {}): Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogReportBottomSheetLayoutBinding>() {
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
    // Button paths close through here, so the dismiss callback runs after the dialog closes.
    override fun dismiss() {
        super.dismiss()
        dismiss.invoke()
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.cancel.setOnClickListener {
            dismiss()
        }
        vbCheerful.report.setOnClickListener {
            reportClickCheerful.invoke()
            dismiss()
        }
        vbCheerful.block.setOnClickListener {
            blockClickCheerful.invoke()
            dismiss()
        }
        // Cancelling by back press or an outside tap bypasses the override, so the callback is
        // invoked here before super.dismiss().
        dialog?.setOnCancelListener {
            dismiss.invoke()
            super.dismiss()
        }
    }
}
