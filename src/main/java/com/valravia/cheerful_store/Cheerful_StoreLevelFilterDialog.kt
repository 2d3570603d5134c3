/*
 * Shows a bottom sheet with a wheel of Cheerful_SpecialIdRegex entries, scrolled to the entry
 * whose subType matches the "type" argument, and on confirm hands the chosen entry to
 * filterSelect. Only the type travels in the arguments Bundle. The caller must fill regexList, and
 * set filterSelect if it wants the result, before the sheet initializes, because initCheerful
 * reads both.
 */
package com.valravia.cheerful_store

import android.os.Bundle
import android.view.ViewGroup
import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.live.databinding.CheerfulStoreLevelFilterBinding

class Cheerful_StoreLevelFilterDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulStoreLevelFilterBinding>() {
    interface FilterSelect {
        fun select(item: Any?)
    }

    var filterSelect: FilterSelect? = null

    companion object {
        fun newInstance(type: Int?): Cheerful_StoreLevelFilterDialog {
            val bundle = Bundle()
            // A null type is stored as -1000, so the lookup later preselects only an entry whose
            // subType equals -1000.
            bundle.putInt("type", type ?: -1000)
            val cheerful = Cheerful_StoreLevelFilterDialog()
            cheerful.arguments = bundle
            return cheerful
        }
    }


    /**
     * Filled directly by the caller after newInstance; nothing here saves it.
     */
    var regexList = mutableListOf<Cheerful_SpecialIdRegex>()

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        val type = arguments?.getInt("type")

        // Stays at the first entry when no subType matches. An empty regexList, as after
        // recreation, closes the sheet.
        if (regexList.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        var selectIndex = 0
        type?.let {
            // Each match overwrites selectIndex, so the last matching entry wins; for subTypes [1,
            // 2, 2] and type 2 the loop ends on the third entry, though indexOf gives the position
            // of the first element equal to it.
            regexList.forEach { regex ->
                if (regex.subType == type) {
                    selectIndex = regexList.indexOf(regex)
                }
            }
        }
        // Starts as the preselected entry, so confirming without scrolling still reports it.
        var select: Any? =
            regexList[selectIndex]
        vbCheerful.wheelOption.setData(regexList)
        vbCheerful.wheelOption.setDefaultPosition(selectIndex)
        vbCheerful.wheelOption.setOnOptionSelectedListener { _, option ->
            select =
                option
        }
        // The cast holds because the wheel's data is regexList; each row shows the entry's desc.
        vbCheerful.wheelOption.getWheelView().setFormatter {
            (it as Cheerful_SpecialIdRegex).desc
        }
        vbCheerful.tvCancel.clickN { dismissAllowingStateLoss() }
        // Dismisses whether or not a listener was set.
        vbCheerful.tvConfirm.clickN {
            filterSelect?.let {
                it.select(select)
            }
            dismissAllowingStateLoss()
        }

    }
}
