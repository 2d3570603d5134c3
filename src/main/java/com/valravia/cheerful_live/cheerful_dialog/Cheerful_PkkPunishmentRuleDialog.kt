/*
 * Shows a centered popup describing a PK punishment, with an image, a detail line and a
 * description. The companion show builds a popup that closes on back press or outside touch and is
 * destroyed on dismiss. It stores the punishment on the new instance before showing it, because
 * onCreate reads that field to fill the views. The single button only dismisses.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_model.PkPunish
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogPkPunishmentRuleBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

@StabilityInferred(parameters = 0)
class Cheerful_PkkPunishmentRuleDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound lazily, so the binding is first made when onCreate reads it, from the view of the
     * layout named in getImplLayoutId.
     */
    private val vb by lazy { CheerfulDialogPkPunishmentRuleBinding.bind(popupImplView) }

    private var punishment: PkPunish? = null

    override fun onCreate() {
        // If punishment was never set, the image load and both texts receive null.
        vb.ivPunishment.loadImageCheerful(url = punishment?.url)
        vb.tvPunishment.text = punishment?.detail
        vb.tvPunishmentDesc.text = punishment?.desc
        vb.btnGet.click {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_pk_punishment_rule
    }

    companion object {

        fun show(
            context: Context,
            punishment: PkPunish
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(Cheerful_PkkPunishmentRuleDialog(context).apply {
                    this.punishment = punishment
                })
                .show()
        }

    }

}
