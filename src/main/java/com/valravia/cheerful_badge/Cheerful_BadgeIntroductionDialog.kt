/*
 * A full-screen introduction popup for badges that plays a region-specific SVGA animation. Width,
 * maximum width and height all come from the screen size, so the popup covers the whole display.
 * onCreate picks the India asset or the other one through Cheerful_GlobalConst.isIndia. Tapping
 * the get button or the background root view closes the popup. The content container takes its own
 * clicks so that taps on it do not close the popup.
 */
package com.valravia.cheerful_badge

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.clickN
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogBadgeIntroductionBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

class Cheerful_BadgeIntroductionDialog(context: Context) : CenterPopupView(context) {

    /**
     * The binding is bound on first access, after the implementation layout has been inflated from
     * getImplLayoutId.
     */
    private val vbCheerful: CheerfulDialogBadgeIntroductionBinding by lazy {
        CheerfulDialogBadgeIntroductionBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_badge_introduction
    }

    /**
     * The maximum width and the popup width both return the screen width, so the popup fills the
     * screen horizontally.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }


    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Height also comes from ScreenUtils.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        // Only the asset name depends on the region, and both assets are shown in the same
        // badgeSvga view.
        if (Cheerful_GlobalConst.isIndia()) {
            SvgaUtils.loadEffectBySource("login_top_india.svga", vbCheerful.badgeSvga)
        } else {
            SvgaUtils.loadEffectBySource("login_top_ar.svga", vbCheerful.badgeSvga)
        }
        vbCheerful.btnGet.clickN {
            dismiss()
        }
        vbCheerful.rootView.clickN {
            dismiss()
        }
        // Consume clicks on the content so they don't reach rootView and dismiss the dialog
        vbCheerful.rootContainer.clickN {
        }
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .asCustom(Cheerful_BadgeIntroductionDialog(context))
                .show()
        }
    }

}
