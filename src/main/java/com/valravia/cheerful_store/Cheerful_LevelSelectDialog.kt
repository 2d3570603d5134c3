/*
 * Shows a bottom popup where the user picks a level from a fixed, non-cyclic wheel of six labels,
 * and reports the choice through a callback. Callers use the companion show, which sets the
 * preselected value and the listener before the popup is shown, so onCreate can read both when it
 * positions the wheel. Confirm reports the selected label, with "All" turned into an empty string,
 * while cancel, back press or an outside touch close the popup without a callback.
 */
package com.valravia.cheerful_store

import android.content.Context
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_wheel.cheerful_adapter.Cheerful_WheelAdapter
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogLevelSelectBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

class Cheerful_LevelSelectDialog(context: Context) : BottomPopupView(context) {

    /**
     * Bound on first use in onCreate, after the layout behind popupImplView has been inflated.
     */
    private val vbCheerful : CheerfulDialogLevelSelectBinding by lazy { CheerfulDialogLevelSelectBinding.bind(popupImplView) }

    private var onConfirmListener: ((String) -> Unit)? = null

    private var default = ""

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_level_select

    override fun onCreate() {
        super.onCreate()

        val levels : List<String> = listOf(
            "All",
            "SSS",
            "SS",
            "S",
            "A",
            "B"
        )

        vbCheerful.wheelView.setAdapter(object : Cheerful_WheelAdapter<String> {
            override fun getItemsCount(): Int {
                return levels.size
            }

            override fun getItem(index: Int): String {
                return levels[index]
            }

            override fun indexOf(o: String?): Int {
                return levels.indexOf(o)
            }
        })
        vbCheerful.wheelView.setCyclic(false)
        // A preselection that is not one of the labels falls back to the first item. For example,
        // "S" gives index 3, while an empty default gives -1 and starts the wheel on "All".
        val index = levels.indexOf(default).takeIf { it >= 0 } ?: 0
        vbCheerful.wheelView.currentItem = index

        vbCheerful.tvCancel.click {
            dismiss()
        }
        vbCheerful.tvConfirm.click {
            // currentItem indexes levels directly because the adapter serves this same list.
            val level = levels[vbCheerful.wheelView.currentItem]
            // "All" is reported as an empty level, meaning no filter
            onConfirmListener?.invoke(if (level == "All") "" else level)
            dismiss()
        }
    }

    companion object {
        fun show(context: Context, default: String = "", onConfirmListener: ((String) -> Unit)? = null) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(Cheerful_LevelSelectDialog(context).apply {
                    // These are assigned before show(), so onCreate already sees them.
                    this.default = default
                    this.onConfirmListener = onConfirmListener
                }).show()
        }
    }
}
