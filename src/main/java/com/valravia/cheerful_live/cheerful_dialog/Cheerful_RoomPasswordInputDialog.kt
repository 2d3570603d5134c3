/*
 * Shows a centered popup for entering a room password and reports the result through callbacks
 * stored on the instance before it is shown. The companion's show overloads build the popup, set
 * its callback fields and pass it to XPopup. When the popup is created, onCreate wires the close
 * and confirm buttons and asks for the soft keyboard. Confirm passes the code input's text to
 * onInput, close calls onCancel, and both then dismiss the popup.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomPasswordInputBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_RoomPasswordInputDialog(context: Context) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            cname: String?,
            onSuccess: (Cheerful_LiveRoomInfo) -> Unit
        ) {
            // This overload sets only onSuccess and cname, so onInput and onCancel stay null and
            // both buttons here just dismiss the popup.
            XPopup.Builder(context)
                .asCustom(
                    Cheerful_RoomPasswordInputDialog(context)
                        .apply {
                            this.onSuccess = onSuccess
                            this.cname = cname
                        }
                ).show()
        }

        fun show(
            context: Context,
            onCancel: () -> Unit,
            onInput: (String) -> Unit,
        ) {
            // Back press and outside taps are disabled, so this popup closes only through close or
            // confirm, each running its callback first.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    Cheerful_RoomPasswordInputDialog(context)
                        .apply {
                            this.onInput = onInput
                            this.onCancel = onCancel
                        }
                ).show()
        }
    }


    private var onSuccess: ((Cheerful_LiveRoomInfo) -> Unit)? = null
    private var cname: String? = ""
    private var onInput: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /**
     * The callback runs before dismiss, so the caller gets the text while the popup is still
     * showing.
     */
    private fun enterRoomWithPassword(
        input: String
    ) {
        onInput?.invoke(input)
        dismiss()
    }

    /**
     * Lazy, so binding waits until popupImplView holds the layout from getImplLayoutId; onCreate
     * is its first user.
     */
    private val vb by lazy { CheerfulDialogRoomPasswordInputBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_room_password_input

    override fun onCreate() {
        initView()
    }

    private fun initView() {
        vb.ivClose.click {
            onCancel?.invoke()
            dismiss()
        }

        vb.btnConfirm.click {
            val input = vb.codeInput.input
            enterRoomWithPassword(input)
        }
        val inputManager = vb.ivClose.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(vb.codeInput, InputMethodManager.SHOW_IMPLICIT)
    }

}
