/*
 * Hosts a Compose country picker in a bottom sheet and hands the chosen country to a
 * caller-supplied callback. The static show stores the callback on a new instance before showing
 * it. Picking a country invokes the callback and then dismisses the sheet, while the trailing
 * close lambda only dismisses it, so no value is reported.
 */
package com.valravia.cheerful_profile.cheerful_editProfile

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_login.country.CountrySelectDialogScreen
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.live.databinding.CheerfulDialogEditProfileSelectCountryZoneBinding

class Cheerful_EditProfileSelectCountryZoneDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogEditProfileSelectCountryZoneBinding>() {

    /**
     * Defaults to a no-op, so a selection is simply dropped if show never set a callback.
     */
    private var onSelectCountryZone: (CheerfulChatAllCountryFlag.CountryFlagBean) -> Unit = {}

    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.composeView.setContent {
            CountrySelectDialogScreen(showCountryNum = true, onCountrySelect = {
                onSelectCountryZone.invoke(it)
                dismissAllowingStateLoss()
            }) {
                // This is the close path, which dismisses without reporting any country.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isDraggable(): Boolean = false

    companion object {
        fun show(activity: FragmentActivity, onSelectCountryZone: (CheerfulChatAllCountryFlag.CountryFlagBean) -> Unit) {
            val cheerfulEditProfileSelectCountryZoneDialog = Cheerful_EditProfileSelectCountryZoneDialog()
            // The callback is assigned before show, so it is already in place when the picker's
            // content is built.
            cheerfulEditProfileSelectCountryZoneDialog.onSelectCountryZone = onSelectCountryZone
            cheerfulEditProfileSelectCountryZoneDialog.show(activity)
        }
    }

}
