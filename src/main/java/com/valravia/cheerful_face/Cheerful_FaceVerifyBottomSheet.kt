/*
 * Shows a full-height bottom sheet that asks the user to verify their face. Verify runs the
 * caller's callback and then closes the sheet, while Skip only closes it. show() creates the
 * sheet, attaches the callback and displays it.
 */
package com.valravia.cheerful_face

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.DialogBottomSheetFaceVerifyBinding

@StabilityInferred(parameters = 0)
class Cheerful_FaceVerifyBottomSheet :
    Cheerful_BaseBottomSheetDialogFragment<DialogBottomSheetFaceVerifyBinding>() {

    /**
     * The callback is read when Verify is tapped, not when the sheet is built. If it is null,
     * Verify just dismisses like Skip.
     */
    var verifyClick: (() -> Unit)? = null

    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.btnVerify.setOnClickListener {
            // The callback runs before dismiss(), so it runs while the sheet is still attached.
            verifyClick?.invoke()
            dismiss()
        }
        vbCheerful.tvSkip.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, verifyClick: () -> Unit) {
            val sheet = Cheerful_FaceVerifyBottomSheet()
            sheet.verifyClick = verifyClick
            sheet.show(activity)
        }
    }
}
