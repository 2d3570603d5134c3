/*
 * Shows the signed-in user's SVIP card: avatar, nickname, what is needed for the next grade,
 * reserve experience as a progress bar, and a countdown text. changeUI fills every view from a
 * SVipInfoDetailBean, keeps the bean in vipInfo and sets needKeepExp. getTime then runs a
 * CountDownTimer from that bean. Attaching to a window restarts the countdown from the stored
 * bean, and detaching cancels it. The reserve icon opens a keep-level popup that reads needKeepExp
 * from the last changeUI call and is placed by PopHelper.
 */
package com.valravia.cheerful_svip.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_pay.showPayDialog
import com.valravia.cheerful_svip.SVipInfoDetailBean
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewSvipInfoCardLayoutBinding
import java.util.concurrent.TimeUnit

class Cheerful_SvipInfoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val mViewBinding: CheerfulViewSvipInfoCardLayoutBinding = CheerfulViewSvipInfoCardLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var scope: CountDownTimer? = null
    private var diffTime: Long = 0
    private var vipInfo: SVipInfoDetailBean? = null
    var needKeepExp: Long = 0

    init {
        mViewBinding.tvLevelUp.clickN {
            showPayDialog(Cheerful_AppManager.getAppManager().topActivity)
        }
        mViewBinding.ivExpReserve.clickN {
            // The popup gets the amount computed in changeUI, which is 0 until changeUI has run
            // with a non-null bean.
            val keepLevelPop = Cheerful_KeepLevelPop(Cheerful_AppManager.getAppManager().topActivity, needKeepExp.toInt())
            // Asks for a position above the icon, 15 dp in from the screen edge.
            val screenPos = PopHelper.calculatePopWindowPosAtTop(mViewBinding.ivExpReserve, keepLevelPop.contentView, 15)
            keepLevelPop.showAtLocation(mViewBinding.ivExpReserve, Gravity.START or Gravity.TOP, screenPos[0], screenPos[1])
        }
    }


    private fun formatTime(timestamp: Long): String {
        // Negative input is clamped, so an overdue time shows "0D 00:00:00"; 90061000 ms gives 1
        // day plus 3661 s, shown as "1D 01:01:01".
        val totalMilliseconds = timestamp.coerceAtLeast(0)
        val days = TimeUnit.MILLISECONDS.toDays(totalMilliseconds)
        val hours = TimeUnit.MILLISECONDS.toHours(totalMilliseconds) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMilliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMilliseconds) % 60

        return String.format("%dD %02d:%02d:%02d", days, hours, minutes, seconds)
    }

    private fun getTime() {
        // Does nothing before the first non-null changeUI; runCatching stops exceptions from the
        // bean or the timer from leaving this method.
        vipInfo?.let {
            runCatching {
                // When reserve has reached its limit, the timer is stopped and the countdown
                // hidden; the return leaves getTime entirely.
                if (it.expReserveLimit() - it.expReserve() == 0L) {
                    scope?.cancel()
                    mViewBinding.expiresTimeTv.gone()
                    return
                }
                mViewBinding.expiresTimeTv.visible()
                // Any earlier timer is cancelled before it is replaced, so only one timer writes
                // to the text view.
                scope?.cancel()
                scope = object : CountDownTimer(
                    it.restTimeMills(),
                    1000,
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        mViewBinding.expiresTimeTv.text = formatTime(millisUntilFinished)
                    }

                    override fun onFinish() {

                    }
                }
                scope?.start()
            }
        }
    }
    fun changeUI(curSvipInfo: SVipInfoDetailBean?) {
        // A null bean leaves the card and the stored vipInfo as they were.
        if (curSvipInfo==null) {
            return
        }
        vipInfo = curSvipInfo
        Cheerful_ImageUtils.loadCirceImage(mViewBinding.userAvatar, Cheerful_UserManager.userInfo?.headImg)
        // Hidden first and shown again only in the below-grade-9 branch.
        mViewBinding.tvLevelUp.gone()
        mViewBinding.userNameTv.text = Cheerful_UserManager.userInfo?.nickname
        if (curSvipInfo.grade >= 9) {
            mViewBinding.userNeedDesc.text = CheerfulApp.application.getString(R.string.str_you_have_reached_the_highest_level)
        } else {
            // Takes expLimit from the gradeInfos entry whose grade equals the current one, or 0 if
            // there is none; with expLimit 500 and exp 320 the text shows 180 for grade + 1.
            val gradeCondition = curSvipInfo.gradeInfos?.firstOrNull { it.grade == curSvipInfo.grade }?.expLimit ?: 0L
            mViewBinding.tvLevelUp.visible()
            val keepExp = gradeCondition - curSvipInfo.exp
            mViewBinding.userNeedDesc.text = CheerfulApp.application.getString(R.string.str_need_svip_upgrade_desc, keepExp, curSvipInfo.grade + 1)
        }
        // Grade 0 hides the reserve section; every other grade shows it.
        if (curSvipInfo.grade == 0) {
            mViewBinding.reserveCl.gone()
        } else {
            mViewBinding.reserveCl.visible()
        }
        mViewBinding.tvValidFor.text = CheerfulApp.application.getString(R.string.str_valid_for_vip, curSvipInfo.grade)

        mViewBinding.vipCurrentProgressTv.text = curSvipInfo.expReserve().toString()
        mViewBinding.vipTotalProgressTv.text = "/${curSvipInfo.expReserveLimit()}"

        mViewBinding.vipProgressPb.progressDrawable = resources.getDrawable(R.drawable.cheer_shape_svip_sb_progress_level_0)
        val max = curSvipInfo.expReserveLimit()
        val now = curSvipInfo.expReserve()
        // With limit 1000 and reserve 600 this is 400, the value the reserve popup shows.
        needKeepExp = max-now

        val dr = resources.getDrawable(R.drawable.cheer_shape_svip_sb_thumb_level_0)
        // A drawable needs bounds before the seek bar can draw it as a thumb; here it is a 6 dp
        // square.
        dr.setBounds(0, 0, SizeUtils.dp2px(6f),  SizeUtils.dp2px(6f))

        mViewBinding.vipProgressPb.thumbOffset = 0
        mViewBinding.vipProgressPb.setThumb(dr)
        mViewBinding.vipProgressPb.max = max.toInt()
        // The progress is set in a message posted to the view, so it is applied after the max set
        // above.
        mViewBinding.vipProgressPb.post {
            mViewBinding.vipProgressPb.progress = now.toInt()
        }


        diffTime = System.currentTimeMillis() - currentTimingTime
        getTime()
    }

    /**
     * Reattaching starts a new countdown from the stored bean's restTimeMills.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        diffTime = System.currentTimeMillis() - currentTimingTime
        getTime()
    }

    /**
     * Cancelling stops the ticks while the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runCatching { scope?.cancel() }
    }

    companion object {
        var currentTimingTime: Long = 0
    }
}
