/*
 * Shows the SVIP entry card, switching between a member look and a get-SVIP prompt. The
 * constructor sets the background, the fixed texts and a click handler that opens the SVIP detail
 * screen. The svipLevel setter then loads the level's animation or a default icon, and it toggles
 * the grade label, the arrow and the prompt. Until svipLevel is set to a positive value, the view
 * shows the prompt.
 */
package com.valravia.cheerful_svip.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.stringRes
import com.valravia.live.R
import com.valravia.live.databinding.CheerViewSvipEntranceLayoutBinding

class Cheerful_SVipEntranceView : ConstraintLayout {

    private val mViewBinding by lazy {
        CheerViewSvipEntranceLayoutBinding.inflate(LayoutInflater.from(context), this)
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.drawable.ic_mine_top_svip_bg)

        // At this point svipLevel still holds its initial null, so construction always takes this
        // branch and shows the prompt.
        if (svipLevel == null || svipLevel == 0) {
            mViewBinding.lwchatSvipArrow.gone()
            mViewBinding.getSvipTv.visible()
        } else {
            mViewBinding.lwchatSvipArrow.visible()
            mViewBinding.getSvipTv.gone()
        }

        clickN {
            val topActivity = Cheerful_AppManager.getAppManager().topActivity
            // The grade comes from Cheerful_UserManager rather than from svipLevel, and the screen
            // is started from the current top activity.
            Cheerful_SvipDetailActivity.startSVipActivityByLevel(topActivity, Cheerful_UserManager.getSvipGrade(), null)
        }

        // Each of these texts gets a trailing space after its string.
        mViewBinding.tvSvipClub.text = SpannableStringBuilder()
            .addSpan(stringRes(R.string.str_svip_club))
            .addSpan(" ")

        mViewBinding.tvSvipDesc.text = SpannableStringBuilder()
            .addSpan(stringRes(R.string.str_enjoy_distinguished_privileges))
            .addSpan(" ")

        mViewBinding.getSvipTv.text = SpannableStringBuilder()
            .addSpan(stringRes(R.string.str_get_svip))
            .addSpan(" ")

    }

    var svipLevel: Int? = null
        set(value) {
            field = value
            try {
                // A positive level loads that level's looping effect into svgMineVip, while null,
                // zero or a negative level shows the default icon. Anything thrown is swallowed,
                // so the labels below still update.
                if (field != null && field!! > 0) {
                    SvgaUtils.loadEffectBySource(
                        SVIPResource.getSVipLoopUrl(field ?: -1),
                        mViewBinding.svgMineVip
                    )
                } else {
                    mViewBinding.svgMineVip.setImageResource(R.drawable.cheer_svip_default_icon)
                }
            } catch (t: Throwable) {
                // 加载失败时忽略
            }

            if (field != null && field != null && field!! > 0) {
                // For example, svipLevel = 3 shows the svip string followed by 3 along with the
                // arrow and hides the get-SVIP prompt, and any other value does the reverse.
                mViewBinding.grade.text = SpannableStringBuilder()
                    .addSpan(stringRes(R.string.str_svip) + field)
                    .addSpan(" ")
                mViewBinding.grade.visible()
                mViewBinding.lwchatSvipArrow.visible()
                mViewBinding.getSvipTv.gone()
            } else {
                mViewBinding.grade.gone()
                mViewBinding.lwchatSvipArrow.gone()
                mViewBinding.getSvipTv.visible()
            }
        }

}
