/*
 * Center popup whose only wired control is a confirm button that runs the caller's action. show
 * builds it with XPopup so back presses and outside touches cannot dismiss it, and it is destroyed
 * once dismissed.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreatorClosedRoomBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.CenterPopupView

@StabilityInferred(parameters = 0)
class Cheerful_CreatorClosedLiveDialog(context: Context) : CenterPopupView(context) {
    private lateinit var onClickAction: () -> Unit
    /**
     * Binds popupImplView on first use, which happens in onCreate.
     */
    private val vb: CheerfulDialogCreatorClosedRoomBinding by lazy { CheerfulDialogCreatorClosedRoomBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        vb.btnConfirm.setOnClickListener { onClickAction() }
    }

    override fun getImplLayoutId() = R.layout.cheerful_dialog_creator_closed_room
    companion object {
        fun show(context: Context, onClickAction: () -> Unit): BasePopupView = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(Cheerful_CreatorClosedLiveDialog(context).apply {
                // Assigned before show so the lateinit callback exists by the time the button can
                // be clicked.
                this.onClickAction = onClickAction
            }).show()
    }
}
