/*
 * Shows a bottom popup with a wheel that lists the description of each regex filter and passes the
 * chosen filter to a callback. The companion show() sets the list and the callback inside apply
 * before calling show(), so both are in place when onCreate builds the wheel. The wheel's current
 * index is read back into the same list when the user confirms.
 */
package com.valravia.cheerful_store

import android.content.Context
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_wheel.cheerful_adapter.Cheerful_WheelAdapter
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogSpecialIdRegexBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

class Cheerful_SpecialIdRegexFilterDialog(context: Context) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, data: List<Cheerful_SpecialIdRegex>, onConfirm: (Cheerful_SpecialIdRegex)-> Unit) {
            // The negative offset moves the popup up by the height that
            // Cheerful_ScreenUtil.getBottomHeight() returns.
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .asCustom(Cheerful_SpecialIdRegexFilterDialog(context).apply {
                    dataCheerful = data
                    onConfirmCheerful = onConfirm
                }).show()
        }
    }

    private var dataCheerful: List<Cheerful_SpecialIdRegex> = emptyList()
    private var onConfirmCheerful: (Cheerful_SpecialIdRegex) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_special_id_regex
    }

    /**
     * The binding is lazy because popupImplView exists only after the layout is inflated, so
     * onCreate is the first safe access.
     */
    private val vbCheerful by lazy { CheerfulDialogSpecialIdRegexBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        vbCheerful.wheelView.setAdapter(object : Cheerful_WheelAdapter<String> {
            override fun getItemsCount(): Int =dataCheerful.size
            override fun getItem(index: Int): String =dataCheerful[index].desc
            // indexOfFirst returns -1 when no description matches, and duplicate descriptions
            // resolve to the first match.
            override fun indexOf(item: String?): Int  = dataCheerful.indexOfFirst { it.desc == item }
        })

        vbCheerful.tvConfirm.setOnClickListener {
            // The adapter serves items in list order, so the wheel index is also the list
            // position; the popup closes after the callback runs.
            onConfirmCheerful(dataCheerful[vbCheerful.wheelView.currentItem])
            dismiss()
        }
    }
}
