/*
 * Bottom-sheet dialog that confirms an unfollow: cancel only closes it, while the unfollow button
 * runs the caller-supplied unFollowRun and then closes.
 */
package com.valravia.cheerful_chat.cheerful_friends

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogUnfollowBinding

class Cheerful_UnFollowDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogUnfollowBinding>() {

    companion object {
        fun show(activity: FragmentActivity) {
            Cheerful_UnFollowDialog().show(activity)
        }
    }

    /**
     * Null until a caller assigns it, and then the unfollow button only dismisses; instances made
     * by show() leave it null.
     */
    var unFollowRun: Runnable? = null

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.tvCancel.clickN {
            // Dismisses without throwing even if the host's state is already saved.
            dismissAllowingStateLoss()
        }
        vbCheerful.tvUnfollow.clickN {
            // The callback runs before the dismiss.
            unFollowRun?.run()
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
