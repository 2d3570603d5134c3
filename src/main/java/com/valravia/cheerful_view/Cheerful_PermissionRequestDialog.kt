/*
 * Shows a bottom sheet asking the user to grant a permission, with a picture and an Allow button.
 * The companion's show method configures XPopup, then hands the callbacks and image resource to a
 * new dialog. onCreate later loads that image and wires up the button. Allow runs its callback and
 * then dismisses the sheet. The optional cancel callback fires only when the user taps outside the
 * sheet, and it is reached through the XPopupCallback passed to the builder, not through the
 * dialog itself.
 */
package com.valravia.cheerful_view

import android.content.Context

import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogPermissionRequestBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.BottomPopupView
import com.valravia.xpopup.interfaces.XPopupCallback

class Cheerful_PermissionRequestDialog(context: Context) : BottomPopupView(context) {
    private val vbCheerful by lazy {
        CheerfulDialogPermissionRequestBinding.bind(popupImplView)
    }

    private var allowClickCheerful: (() -> Unit)? = null
    private var cancelClickCheerful: (() -> Unit)? = null
    /**
     * This is the default image; show overwrites it before onCreate reads it.
     */
    private var permissionImageResId = R.drawable.cheerful_cheerful_allow_permission

    companion object {
        fun show(
            context: Context,
            permissionImageResId: Int = R.drawable.cheerful_cheerful_allow_permission,
            allowClick: () -> Unit,
            cancelClick: (() -> Unit)? = null
        ) {
            // The negative offset lifts the sheet by whatever height
            // Cheerful_ScreenUtil.getBottomHeight reports.
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .setPopupCallback(object : XPopupCallback {
                override fun beforeDismiss(popupView: BasePopupView?) {}
                override fun beforeShow(popupView: BasePopupView?) {}
                // A back press does not invoke cancelClick; only an outside tap does.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                // Tapping outside the popup counts as cancelling
                override fun onClickOutside(popupView: BasePopupView?) {
                    cancelClick?.invoke()
                }

                override fun onCreated(popupView: BasePopupView?) {}
                override fun onDismiss(popupView: BasePopupView?) {}
                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {}
                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}
                override fun onShow(popupView: BasePopupView?) {}
            }).asCustom(
                Cheerful_PermissionRequestDialog(context).apply {
                    this.allowClickCheerful = allowClick
                    this.cancelClickCheerful = cancelClick
                    this.permissionImageResId = permissionImageResId
                }
            ).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        vbCheerful.permissionIv.setImageResource(permissionImageResId)
        // The allow callback runs before dismiss, while the sheet is still on screen.
        vbCheerful.btnAllow.click {
            allowClickCheerful?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_permission_request
    }
}
