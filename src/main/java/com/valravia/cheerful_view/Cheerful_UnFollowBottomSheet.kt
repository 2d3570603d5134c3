/*
 * Shows a bottom sheet that asks the user to confirm an unfollow and reports the choice through
 * constructor callbacks. Unfollow runs its callback, then the dismiss callback, then closes the
 * sheet. Cancel skips the unfollow callback, and a system cancel only calls the dismiss callback.
 */
package com.valravia.cheerful_view

import android.os.Bundle
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogUnfollowBottomSheetLayoutBinding

class Cheerful_UnFollowBottomSheet(
    val unfollowClickCheerful: () -> Unit = {},
    val dismiss: () -> Unit = {}
) : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogUnfollowBottomSheetLayoutBinding>() {

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.unfollow.setOnClickListener {
            unfollowClickCheerful.invoke()
            dismiss.invoke()
            // A member function wins over a property invoked as a function, so this closes the
            // fragment, while the line above calls the dismiss lambda.
            dismiss()
        }
        vbCheerful.cancel.setOnClickListener {
            dismiss.invoke()
            dismiss()
        }
        // dialog is null until it has been created, and then the safe call sets no listener.
        dialog?.run {
            setOnCancelListener {
                dismiss.invoke()
            }
        }

    }

    override fun getDialogHeight(): Int {
        // -1 is the same value as MATCH_PARENT.
        return -1
    }

}
