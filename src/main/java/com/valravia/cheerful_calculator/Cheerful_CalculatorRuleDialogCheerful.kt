/*
 * A full-height bottom sheet with no dim behind it that shows the calculator rules. Its only
 * interaction is the back icon, which closes it.
 */
package com.valravia.cheerful_calculator

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogCalculatorRuleBinding

class Cheerful_CalculatorRuleDialogCheerful: Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCalculatorRuleBinding>() {
    private val dimAmount = 0f
    override fun getDimAmount(): Float {
        return dimAmount
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val mDialogFragment = Cheerful_CalculatorRuleDialogCheerful()
            mDialogFragment.show(activity)
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivBack.click{
            // Unlike dismiss, this does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }

    }

    override fun getDialogHeight()= FrameLayout.LayoutParams.MATCH_PARENT


}
