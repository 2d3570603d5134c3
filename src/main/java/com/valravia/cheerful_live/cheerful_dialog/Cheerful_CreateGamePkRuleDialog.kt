/*
 * Shows a bottom sheet of game PK rules whose only control is a back button that dismisses it. Its
 * height comes from the caller through show.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogCreateGamePkRuleBinding

class Cheerful_CreateGamePkRuleDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreateGamePkRuleBinding>() {
    private var height = 0

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivBack.click {
            dismissAllowingStateLoss()
        }
    }

    override fun getDialogHeight(): Int = height

    companion object {
        fun show(activity: FragmentActivity, height: Int) {
            Cheerful_CreateGamePkRuleDialog().apply {
                // The height is set before show so that getDialogHeight returns it instead of the
                // default 0.
                this.height = height
                show(activity)
            }
        }
    }
}
