/*
 * Collects a WhatsApp number as a dialing-zone label plus typed digits, and reports the combined
 * string to a callback. The static show configures an XPopup bottom popup, injects the callback
 * and displays it. Tapping the zone opens the country-zone dialog, whose result fills the label.
 * Save concatenates both parts, calls back and dismisses, while Cancel only dismisses.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogEditProfileWhatsAppInputBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class Cheerful_EditProfileWhatsAppInputDialog(private val activity: FragmentActivity) : BottomPopupView(activity) {

    private var onValueChanged: ((String) -> Unit)? = null

    /**
     * Binds to popupImplView, which holds the layout from getImplLayoutId, so it is first touched
     * in onCreate.
     */
    private val vb by lazy { CheerfulDialogEditProfileWhatsAppInputBinding.bind(popupImplView) }

    companion object {
        fun show(activity: FragmentActivity, onValueChanged: (String) -> Unit) {
            XPopup.Builder(activity)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .asCustom(Cheerful_EditProfileWhatsAppInputDialog(activity).apply {
                    this.onValueChanged = onValueChanged
                })
                .show()
        }
    }

    override fun onCreate() {
        vb.tvZone.click {
            Cheerful_EditProfileSelectCountryZoneDialog.show(activity) {
                // Each pick overwrites the label with that country's countryNum.
                vb.tvZone.text = it.countryNum
            }
        }
        vb.tvSave.click {
            // Only the typed part is trimmed, and the two parts are joined with no separator. For
            // example, zone "+1" and input " 555 " give "+1555".
            onValueChanged?.invoke(vb.tvZone.text.toString() + vb.etWhatsApp.text.toString().trim())
            dismiss()
        }
        vb.tvCancel.click {
            // Cancel closes the popup without invoking onValueChanged.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_edit_profile_whats_app_input
    }

}
