/*
 * A centered popup that shows a newly obtained badge and offers a jump to the badge screen. show()
 * builds the popup and fills in the badge URL, group id and category before showing it. onCreate
 * then reads the URL to pick a loader. The check button opens Cheerful_BadgeActivity for the
 * current user and app id and then dismisses, while cancel only dismisses. The popup is destroyed
 * on dismiss.
 */
package com.valravia.cheerful_badge

import android.content.Context
import com.valravia.base.click
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogBadgeGetBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView

/**
勋章获得
 */
class Cheerful_BadgeGetDialog(context: Context) : CenterPopupView(context) {

    private var badgeUrlCheerful = ""
    private var groupIdCheerful = 0
    private var categoryCheerful = 0

    /**
     * The binding is created on first access from popupImplView, so it is only valid once the
     * implementation layout exists, which is from onCreate on.
     */
    private val vbCheerful: CheerfulDialogBadgeGetBinding by lazy {
        CheerfulDialogBadgeGetBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_badge_get
    }

    override fun onCreate() {
        // A URL such as "gift.svga" goes to the SVGA player, while "gift.png", or an empty URL,
        // goes to the image loader with centerInside scaling.
        if (badgeUrlCheerful.endsWith("svga")) {
            SvgaUtils.loadEffectBySource(badgeUrlCheerful, vbCheerful.ivBadge)
        } else {
            vbCheerful.ivBadge.loadImageCheerful(
                context = this.context,
                url = badgeUrlCheerful,
                imageOptions = ImageOptions().apply { centerInside = true }
            )
        }
        vbCheerful.btnGoToCheck.click {
            Cheerful_BadgeActivity.openActivity(this.context, Cheerful_UserManager.userId, Cheerful_GlobalConst.appId)
            dismiss()
        }
        vbCheerful.btnCancel.click {
            dismiss()
        }
    }

    companion object {
        /**
         * The fields are set inside apply, before show(), so that they already hold the caller's
         * values when onCreate reads badgeUrlCheerful.
         */
        fun show(context: Context, badgeUrl: String, groupId: Int, category: Int) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(Cheerful_BadgeGetDialog(context).apply {
                    badgeUrlCheerful = badgeUrl
                    groupIdCheerful = groupId
                    categoryCheerful = category
                })
                .show()
        }
    }
}
