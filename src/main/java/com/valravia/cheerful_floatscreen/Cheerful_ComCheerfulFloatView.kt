/*
 * Builds a floating banner from one bean and plays timed fade and scroll effects on it. The
 * constructor calls loadData to fill the views, then startAnimation to schedule effects on a
 * main-thread handler. loadData picks the text and avatar style depending on whether extraInfo and
 * its sendType are present. It also wires a go button that opens the bean's room, unless a live
 * activity already shows that room. clear cancels every task still pending on the shared handler.
 */
package com.valravia.cheerful_floatscreen

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valravia.CheerfulApp
import com.valravia.base.getIntValue
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_BaseLiveActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.cheerful_utils.Cheerful_ImageUtils
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

/**
 * Activity and time go straight to the base class; the bean is not stored as a field, only
 * captured by loadData's click listener.
 */
class Cheerful_ComCheerfulFloatView(
    activity: Activity?,
    cheerfulComFloatBean: Cheerful_ComFloatBean,
    time: Long
) :
    Cheerful_FloatBaseView(activity, time) {

    /**
     * This is the fade target. It stays null if loadData returns early, and startAnimation then
     * schedules nothing.
     */
    private var llContent: LinearLayout? = null
    private var llTv: LinearLayout? = null
    /**
     * Holds either the built span text or the bean's desc, and is also the view that scrolls.
     */
    private var tv_get_name: TextView? = null

    /**
     * Every delayed task is posted here so clear can drop them all in one call.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Order matters: startAnimation bails out while llContent is still null, so loadData must run
     * first.
     */
    init {
        loadData(cheerfulComFloatBean)
        startAnimation()
    }

    override fun clear() {
        // Passing null removes every pending runnable, but animators that have already started
        // keep running.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun loadData(cheerfulComFloatBean: Cheerful_ComFloatBean) {
        // Leaves every view field unset, so the later startAnimation call returns without
        // scheduling anything.
        if (curActivity == null) {
            return
        }
        val ivAvatar = contentView.findViewById<ImageView>(R.id.float_screen_avatar)
        tv_get_name = contentView.findViewById(R.id.float_screen_get_name)
        val ivAvatarBg = contentView.findViewById<ImageView>(R.id.float_screen_gift_img)
        val tvGiftNums = contentView.findViewById<TextView>(R.id.float_screen_gift_num)
        val ivGo = contentView.findViewById<ImageView>(R.id.float_screen_go)
        val svga = contentView.findViewById<SVGAImageView>(R.id.float_screen_svga)
        llContent = contentView.findViewById(R.id.ll_content)
        llTv = contentView.findViewById(R.id.ll_tv)
        SvgaUtils.loadEffectBySource("cheerful_float_normal.svga", svga)
        // Collects the title and, only on the sendType path below, the send phrase and target; the
        // other paths show desc instead.
        val ssb = SpannableStringBuilder()
        if (!TextUtils.isEmpty(cheerfulComFloatBean.title)) {
            val title = cheerfulComFloatBean.title
            ssb.addSpan(title ?: "")
        }
        if (!TextUtils.isEmpty(cheerfulComFloatBean.imageUrl)) {
            ivAvatarBg.visibility = View.VISIBLE
            ivAvatarBg.loadImageCheerful(url =  cheerfulComFloatBean.imageUrl,context =  curActivity)
            // A showNum of 3 reads "x3", or "3x" in RTL; at 0 or below the view is hidden, though
            // its text is still set.
            tvGiftNums.visibility = if (cheerfulComFloatBean.showNum > 0) View.VISIBLE else View.GONE
            if (Cheerful_RTLUtil.isRTLCheerful(curActivity))
                tvGiftNums.text = "${cheerfulComFloatBean.showNum}x"
            else
                tvGiftNums.text = "x${cheerfulComFloatBean.showNum}"
        } else {
            ivAvatarBg.visibility = View.GONE
            tvGiftNums.visibility = View.GONE
        }
        val extraInfo = cheerfulComFloatBean.extraInfo
        if (extraInfo != null) {
            val sendType = extraInfo.sendType
            // Text becomes title, a space, the send string, a space, then the highlighted target;
            // the avatar is loaded as a circle.
            if (sendType != null) {
                tv_get_name?.visibility = View.VISIBLE
                ssb.addSpan(" ")
                val sendText = CheerfulApp.application.resources.getString(R.string.str_send)
                ssb.addSpan(sendText)
                ssb.addSpan(" ")
                // 0 picks the all-in-room string, 1 the all-on-mic string, and any other value the
                // receiver nickname; all three get the same color span.
                when(sendType) {
                    0 -> {
                        val allInRoomText =
                            CheerfulApp.application.resources.getString(R.string.str_all_in_the_room)
                        ssb.addSpan(allInRoomText, Cheerful_ColorSpan(Color.parseColor("#FFFFF06A")))
                    }
                    1 -> {
                        val allOnMicText = curActivity.getString(R.string.str_all_on_mic)
                        ssb.addSpan(allOnMicText, Cheerful_ColorSpan(Color.parseColor("#FFFFF06A")))
                    }
                    else -> {
                        ssb.addSpan(
                            extraInfo.receiverNickname ?: "",
                            Cheerful_ColorSpan(Color.parseColor("#FFFFF06A"))
                        )
                    }
                }
                tv_get_name?.text = ssb
                ivAvatar.loadCircleImageCheerful(context = curActivity, url = cheerfulComFloatBean.triggerAvatar)
            } else {
                // Without sendType the title is dropped; desc is shown, or the name view is hidden
                // when desc is empty.
                if (!TextUtils.isEmpty(cheerfulComFloatBean.desc)) {
                    tv_get_name?.visibility = View.VISIBLE
                    tv_get_name?.text = cheerfulComFloatBean.desc
                } else {
                    tv_get_name?.visibility = View.GONE
                }
                // Uses loadImgRadios with 6 here, not the circular loader used on the sendType
                // path.
                Cheerful_ImageUtils.loadImgRadios(ivAvatar, cheerfulComFloatBean.triggerAvatar, 6)
            }
        } else {
            if (!TextUtils.isEmpty(cheerfulComFloatBean.desc)) {
                tv_get_name?.visibility = View.VISIBLE
                tv_get_name?.text = cheerfulComFloatBean.desc
            } else {
                tv_get_name?.visibility = View.GONE
            }
            Cheerful_ImageUtils.loadImgRadios(ivAvatar, cheerfulComFloatBean.triggerAvatar, 6)
        }
        // checkFloatGo alone decides whether the go button appears.
        if (CheerAppFloatScreen.checkFloatGo(cheerfulComFloatBean)) {
            ivGo.visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.float_screen_go).setOnClickListener {
                // A tap does nothing when the top activity is a live activity whose current room
                // id, as a string, equals the bean's roomId.
                if (Cheerful_AppManager.getAppManager().topActivity is Cheerful_BaseLiveActivity<*, *>) {
                    if (TextUtils.equals(
                            cheerfulComFloatBean.roomId,
                            Cheerful_RoomInfoManager.getInstance().roomId.toString()
                        )
                    ) {
                        return@setOnClickListener
                    }
                }
                // Otherwise the room is entered with roomId converted by getIntValue.
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(curActivity, cheerfulComFloatBean.roomId.getIntValue())
            }
        } else {
            ivGo.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cheerful_view_floating_com_screen_layout
    }

    override fun startAnimation() {
        val contentView = contentView
        // No effect is scheduled when the view is not attached to a parent or loadData did not set
        // llContent.
        if (contentView == null || contentView.parent == null || llContent == null ){
            return
        }

        // Fade-in starts at 660 ms (220 * 3) and lasts 340 ms, so the content is fully opaque at
        // 1000 ms.
        mHandler.postDelayed({
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 340
                addUpdateListener {
                    llContent?.alpha = it.animatedFraction
                }
            }.start()
        }, 220 * 3)

        // Fade-out runs from 4000 ms to 4340 ms, ending at alpha 0.
        mHandler.postDelayed({
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 340
                addUpdateListener {
                    llContent?.alpha = (1-it.animatedFraction)
                }
            }.start()

        }, 4000)

        // Scroll the name text horizontally when it is wider than its container
        mHandler.postDelayed({
            // This runs at 2500 ms, after layout, so llTv has a measured width; a null llTv counts
            // as width 0 and scrolls any non-empty text.
            tv_get_name?.let { textView ->
                val paint = textView.paint
                // Matching the paint size to the view keeps measureText in line with the width
                // actually drawn.
                paint.textSize = textView.textSize
                val nameText = textView.text.toString()
                // A negative value is the overflow. With a 300 px container and 420 px of text,
                // spareWidth is -120, so the text slides 120 px left over one second.
                val spareWidth = (llTv?.width ?: 0) - paint.measureText(nameText)
                if (spareWidth < 0) {
                    val animation = TranslateAnimation(
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, spareWidth,
                        Animation.ABSOLUTE, 0f,
                        Animation.ABSOLUTE, 0f)
                    animation.duration = 1000
                    // fillAfter leaves the text at its shifted position after the second, and the
                    // linear interpolator keeps the speed constant.
                    animation.fillAfter = true
                    animation.interpolator = LinearInterpolator()
                    textView.startAnimation(animation)
                }
            }
        }, 2500)
    }
}
