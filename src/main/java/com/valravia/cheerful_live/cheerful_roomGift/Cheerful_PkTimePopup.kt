/*
 * An attach popup that lists PK durations as a vertical column of text rows under an anchor view.
 * show() sets the options, the selected index and the callback on a new popup before XPopup shows
 * it. onCreate then builds the rows from those fields, so the fields must be set before show.
 * Tapping a row reports its index and dismisses the popup.
 */
package com.valravia.cheerful_live.cheerful_roomGift

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valravia.base.click
import com.valravia.base.getDp
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkTimeOption
import com.valravia.live.R
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.AttachPopupView

/**
 * Lists the PK durations under the "select time" row of Cheerful_CreatePkDialog; the chosen one is
 * drawn in white.
 */
@SuppressLint("ViewConstructor")
class Cheerful_PkTimePopup(context: Context) : AttachPopupView(context) {

    companion object {

        /**
         * Picking a row calls onChecked with its index in [lists] and closes the popup.
         */
        fun show(
            lists: List<Cheerful_PkTimeOption>?,
            context: Context,
            anchor: View,
            selectIndex: Int,
            onChecked: (Int) -> Unit
        ) {
            XPopup.Builder(context)
                .atView(anchor)
                .hasShadowBg(false)
                .asCustom(Cheerful_PkTimePopup(context).apply {
                    // A null list becomes empty, so onCreate adds no rows.
                    this.timeOptions = lists.orEmpty()
                    // The index is not range-checked; an index outside the list just leaves every
                    // row dimmed.
                    this.selectIndex = selectIndex
                    this.onCheckedCheerful = onChecked
                })
                .show()
        }
    }

    private var timeOptions: List<Cheerful_PkTimeOption> = emptyList()
    private var selectIndex = 0
    private var onCheckedCheerful: ((Int) -> Unit)? = null

    /**
     * ll_parent comes from cheerful_popup_pk_time, which super.onCreate has already inflated.
     */
    override fun onCreate() {
        super.onCreate()
        val llParent = requireViewById<LinearLayout>(R.id.ll_parent)
        llParent.orientation = LinearLayout.VERTICAL
        // For example, with three options and selectIndex 1, the second row is white and the
        // others white_p70; tapping the third row calls onChecked(2).
        timeOptions.forEachIndexed { index, option ->
            llParent.addView(TextView(context).apply {
                text = option.timeMillsFormat
                gravity = Gravity.CENTER
                setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
                setTextColor(context.getColor(if (index == selectIndex) R.color.white else R.color.white_p70))
                click {
                    onCheckedCheerful?.invoke(index)
                    dismiss()
                }
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_popup_pk_time
    }
}
