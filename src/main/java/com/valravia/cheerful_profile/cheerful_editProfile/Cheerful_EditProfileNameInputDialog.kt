/*
 * Shows a bottom popup with a text field for editing a name and passes the trimmed result to a
 * callback. show() configures XPopup to sit offset by the screen's bottom height and to move up
 * with the keyboard. It also sets originName and the callback before the popup's onCreate reads
 * them to prefill the field.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_utils.Cheerful_CheckUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogEditProfileNameInputBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

@StabilityInferred(parameters = 0)
class Cheerful_EditProfileNameInputDialog(context: Context) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, originName: String?, function: (String) -> Unit) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .asCustom(
                    Cheerful_EditProfileNameInputDialog(context).apply {
                        this.originName = originName
                        this.onNameChanged = function
                    }
                )
                .show()
        }
    }

    private val vb by lazy { CheerfulDialogEditProfileNameInputBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_edit_profile_name_input

    private var originName: String? = null
    /**
     * Defaults to a no-op, so Save can run without a callback having been set.
     */
    private var onNameChanged: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        vb.etInput.setText(originName)
        // Places the cursor after the prefilled text. A null name gives position 0.
        vb.etInput.setSelection(originName?.length ?: 0)

        vb.tvCancel click {
            dismiss()
        }

        vb.tvSave click {
            val inputName = vb.etInput.text!!.toString().trim()

            // If Cheerful_CheckUtil.containsChinese returns true, the tap is ignored: the popup
            // stays open and the callback is not called.
            if (Cheerful_CheckUtil.containsChinese(inputName)) return@click

            onNameChanged(inputName)

            dismiss()
        }
    }
}
