/*
 * Shows a three-reel slot result as digit images. setResult takes a numeric string and maps each
 * of its first three characters to one of ten digit drawables, one for each of the three image
 * views. Null, blank, too-short or non-integer input is ignored and leaves the current images
 * unchanged.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewSlotMachineBinding

class Cheerful_SlotMachineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val vb = CheerfulViewSlotMachineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setResult(result: String?) {
        // Characters after the third are ignored: "4721" shows 4, 7, 2.
        if (result == null || result.isBlank() || result.length < 3 || result.toIntOrNull() == null) return
        // The list index equals the digit, so digit 7 selects the seventh-index drawable.
        val resultImgIdList = listOf(
            R.drawable.cheerful_ic_slot_machine_result_0,
            R.drawable.cheerful_ic_slot_machine_result_1,
            R.drawable.cheerful_ic_slot_machine_result_2,
            R.drawable.cheerful_ic_slot_machine_result_3,
            R.drawable.cheerful_ic_slot_machine_result_4,
            R.drawable.cheerful_ic_slot_machine_result_5,
            R.drawable.cheerful_ic_slot_machine_result_6,
            R.drawable.cheerful_ic_slot_machine_result_7,
            R.drawable.cheerful_ic_slot_machine_result_8,
            R.drawable.cheerful_ic_slot_machine_result_9,
            )
        vb.ivResult1.setImageResource(resultImgIdList[result.substring(0, 1).toInt()])
        vb.ivResult2.setImageResource(resultImgIdList[result.substring(1, 2).toInt()])
        vb.ivResult3.setImageResource(resultImgIdList[result.substring(2, 3).toInt()])
    }
}
