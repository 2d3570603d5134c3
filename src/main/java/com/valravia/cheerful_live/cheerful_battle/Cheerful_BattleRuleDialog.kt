/*
 * Shows the battle rules in a bottom sheet that fills the screen height and closes from its back
 * button. Callers open it through the companion show with a FragmentActivity.
 */
package com.valravia.cheerful_live.cheerful_battle

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogBattleRuleBinding

class Cheerful_BattleRuleDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogBattleRuleBinding>() {
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivBack.click {
            // Allowing state loss means a close after the host saved its state does not throw.
            dismissAllowingStateLoss()
        }
    }

    companion object{
        fun show(activity: FragmentActivity){
            Cheerful_BattleRuleDialog().show(activity)
        }
    }
}
