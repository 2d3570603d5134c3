/*
 * Shows the PK rules in a bottom sheet: show builds a fresh dialog on the given activity, and
 * tapping the back icon closes it.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulDialogPkRulesBinding

class Cheerful_PkRulesDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogPkRulesBinding>() {

    companion object{

        fun show(activity: FragmentActivity){
            Cheerful_PkRulesDialog().show(activity)
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivBack.click {
            // Dismissing with state loss allowed avoids the exception a normal dismiss throws once
            // the activity has saved its state.
            dismissAllowingStateLoss()
        }
    }

}
