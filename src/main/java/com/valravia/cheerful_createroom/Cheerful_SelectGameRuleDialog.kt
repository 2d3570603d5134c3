/*
 * Shows a centered popup with the game rules, which its one button closes. The show helper
 * configures XPopup to move the popup up by the bottom height, destroy it on dismiss, and let an
 * outside tap or the back key close it.
 */
package com.valravia.cheerful_createroom

import android.content.Context
import android.view.View
import com.valravia.base.click
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.live.R
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_SelectGameRuleDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        // The super call comes first so the layout is inflated before btn_got_it is looked up.
        super.onCreate()
        findViewById<View>(R.id.btn_got_it).click {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.cheerful_dialog_select_game_rule

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(Cheerful_SelectGameRuleDialog(context))
                .show()
        }
    }
}
