/*
 * Shows a popup anchored to a view for picking the send target, using the codes 0, 1 and 2 that
 * typeLiveDataCheerful holds. show builds the popup, sets the current code and the callback, and
 * displays it. onCreate then marks the matching row and wires each row to report its code and
 * close.
 */
package com.valravia.cheerful_live.cheerful_roomGift

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isInvisible
import com.valravia.base.click
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulPopupSendGiftTypeBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class Cheerful_RoomSendGiftTypePopup(context: Context): AttachPopupView(context) {

    companion object {

        fun show(context: Context, anchor: View, type: Int, onChecked: (Int) -> Unit) {
            XPopup.Builder(context)
                .atView(anchor)
                .hasShadowBg(false)
                .asCustom(Cheerful_RoomSendGiftTypePopup(context).apply {
                    // Both are set inside apply before show(), so they are in place when onCreate
                    // reads them.
                    this.typeCheerful = type
                    this.onCheckedCheerful = onChecked
                })
                .show()
        }
    }

    private var typeCheerful = -1

    /**
     * Binds on first access, which happens in onCreate, once popupImplView exists.
     */
    private val vb by lazy {
        CheerfulPopupSendGiftTypeBinding.bind(popupImplView)
    }

    private var onCheckedCheerful: ((Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        // For each row, the check icon shows and the text is white only when its code equals
        // typeCheerful. The other rows hide their icon but keep its space, and their text uses
        // white_p70. With the default -1, no row is marked.
        vb.ivAllInParty.isInvisible = typeCheerful != 0
        vb.tvText1.setTextColor(
            context.getColor(
                if (typeCheerful == 0) R.color.white else R.color.white_p70
            )
        )
        vb.ivAllOnMic.isInvisible = typeCheerful != 1
        vb.tvText2.setTextColor(
            context.getColor(
                if (typeCheerful == 1) R.color.white else R.color.white_p70
            )
        )
        vb.ivOhter.isInvisible = typeCheerful != 2
        vb.tvText3.setTextColor(
            context.getColor(
                if (typeCheerful == 2) R.color.white else R.color.white_p70
            )
        )

        // Each row reports its code and then dismisses. With no callback set, a click only closes
        // the popup.
        vb.llAllInParty.click {
            onCheckedCheerful?.invoke(0)
            dismiss()
        }
        vb.llAllOnMic.click {
            onCheckedCheerful?.invoke(1)
            dismiss()
        }
        vb.llOhters.click {
            onCheckedCheerful?.invoke(2)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_popup_send_gift_type
    }

}
