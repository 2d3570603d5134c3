/*
 * Builds and animates a floating banner that announces a gift or event from a
 * Cheerful_ComFloatBean. The init block runs loadData first, so the views are found and filled in
 * and llContent is set before startAnimation checks it. startAnimation then posts timed steps on
 * one main-thread Handler: the content fades in, the receiver line scrolls if it is too wide, and
 * the content fades out. clear() cancels whatever is still pending on that handler. The "go"
 * button opens the bean's room unless that room is already showing.
 */
package com.valravia.cheerful_floatscreen

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.valravia.CheerfulApp
import com.valravia.base.getIntValue
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_BaseLiveActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.pritarix.model.Cheerful_ComFloatBean
import com.valravia.cheerful_utils.Cheerful_RTLUtil
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_UserLevelView
import com.valravia.live.R
import com.opensource.svgaplayer.SVGAImageView

class Cheerful_LuxuryFloatView(
    curActivity: Activity?,
    val comFloatBean: Cheerful_ComFloatBean,
    timeDelay: Long
) : Cheerful_FloatBaseView(curActivity, timeDelay) {

    private var tvGetName: TextView? = null
    private var llContent: LinearLayout? = null
    private var llTv: LinearLayout? = null
    /**
     * All delayed steps go through this one handler, so clear() can drop them together with
     * removeCallbacksAndMessages(null).
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * This order is required: startAnimation does nothing unless loadData has already set
     * llContent.
     */
    init {
        loadData(comFloatBean)
        startAnimation()
    }



    override fun clear() {
        // Removes every pending fade and scroll post, so none of them can touch the views after
        // the banner is cleared.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun loadData(comFloatBean: Cheerful_ComFloatBean) {
        // Without an activity no views are filled in, and llContent stays null, so startAnimation
        // schedules nothing either.
        if (curActivity == null) return
        val floatScreenAvatar = contentView.findViewById<ImageView>(R.id.float_screen_avatar)//头像
        tvGetName = contentView.findViewById(R.id.float_screen_get_name)//被送的人
        val floatScreenGiftImg = contentView.findViewById<ImageView>(R.id.float_screen_gift_img)//礼物
        val floatScreenGiftNum = contentView.findViewById<TextView>(R.id.float_screen_gift_num)//礼物数量
        val floatScreenGo = contentView.findViewById<ImageView>(R.id.float_screen_go)//去看他
        val floatScreenBg = contentView.findViewById<SVGAImageView>(R.id.float_screen_svga)//背景
        val tvName:TextView = contentView.findViewById(R.id.tv_name)//标题
        val userLevelView = contentView.findViewById<Cheerful_UserLevelView>(R.id.user_level)//等级（魅力等级、财富等级）
        llContent = contentView.findViewById(R.id.ll_content)
        llTv = contentView.findViewById(R.id.ll_tv)


        SvgaUtils.loadEffectBySource("cheer_float_luxury.svga",floatScreenBg)

        if (!TextUtils.isEmpty(comFloatBean.title)){
            tvName.text = comFloatBean.title
        }


        //礼物信息显示
        if (!TextUtils.isEmpty(comFloatBean.imageUrl)) {
            floatScreenGiftImg.visibility = View.VISIBLE
            floatScreenGiftImg.loadImageCheerful(url = comFloatBean.imageUrl)
            // The count is shown only when showNum > 0, but its text is still set below. In RTL,
            // showNum 3 gives "3x"; otherwise it gives "x3".
            floatScreenGiftNum.visibility = if (comFloatBean.showNum > 0) View.VISIBLE else View.GONE
            if (Cheerful_RTLUtil.isRTLCheerful(curActivity))
                floatScreenGiftNum.text = comFloatBean.showNum.toString() + "x"
            else
                floatScreenGiftNum.text = "x" + comFloatBean.showNum
        } else {
            floatScreenGiftImg.visibility = View.GONE
            floatScreenGiftNum.visibility = View.GONE
        }

        floatScreenAvatar.loadCircleImageCheerful(url = comFloatBean.triggerAvatar)

        val type = comFloatBean.type
        val extraInfo = comFloatBean.extraInfo
        val style = SpannableStringBuilder()
        // The receiver sentence is built only for type 0 with extraInfo present; in every other
        // case tvGetName keeps its text from the layout.
        if (extraInfo != null && type==0) {
            /**
             * 全体在麦 1
             * 全体在房间 0
             * 个人送礼 else
             */
            val sendType = extraInfo.sendType
            tvGetName?.visibility = View.VISIBLE
            val sendText = CheerfulApp.application.resources.getString(R.string.str_send)
            style.addSpan(sendText)
            //显示等级点亮
            if (extraInfo.senderCharmLevel != null) {
                userLevelView.setUserCharmLevelCheerful(extraInfo.senderCharmLevel)
            } else if (extraInfo.senderRichLevel != null) {
                userLevelView.setUserGradeCheerful(extraInfo.senderRichLevel)
            }

            // sendType 0 means everyone in the room, 1 means everyone on mic, and null or any
            // other value means one receiver, shown by avatar and nickname.
            if (sendType == null || sendType != 0) {
                //全体在麦上
                if (sendType != null && sendType == 1) {
                    val allOnMicText = CheerfulApp.application.resources.getString(R.string.str_all_on_mic)
                    style.addSpan(allOnMicText)
                } else {
                    //显示空格
                    style.addSpan(" ")
                    //拼接IM
                    if (tvGetName != null && extraInfo.receiverHeadImg != null) {
                        //大小
                        val requestOptions =
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(10f))
                            )
                        // The receiver's head image is loaded into a 10dp span with rounded
                        // corners and centred in the line of text tvGetName.
                        val imageSpan =
                            GlideImageSpan(tvGetName!!, extraInfo.receiverHeadImg!!)
                                .setRequestOption(requestOptions)
                                .setAlign(GlideImageSpan.Align.CENTER)
                                .setDrawableSize(SizeUtils.dp2px(10f))
                        style.addSpan("im", imageSpan)
                    }
                    style.addSpan(" ")
                    // A missing nickname adds an empty string, so the sentence still ends
                    // correctly.
                    style.addSpan(extraInfo.receiverNickname ?: "")
                }
            } else {//房间公屏
                val allInRoomText = CheerfulApp.application.resources
                        .getString(R.string.str_all_in_the_room)
                style.addSpan(allInRoomText)
            }
            style.addSpan(" ")
            val worshipText = CheerfulApp.application.resources.getString(R.string.str_let_us_worship_him)
            style.addSpan(worshipText)
            tvGetName?.text = style
        }




        if (!CheerAppFloatScreen.checkFloatGo(comFloatBean)) {
            floatScreenGo.visibility = View.GONE
        } else {
            floatScreenGo.visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.float_screen_go).setOnClickListener {
                // The click is ignored only when a live room is on top and it is the same room.
                // From any other screen the room is entered even if its id matches.
                if (Cheerful_AppManager.getAppManager().topActivity is Cheerful_BaseLiveActivity<*, *>) {
                    if (TextUtils.equals(
                            comFloatBean.roomId,
                            Cheerful_RoomInfoManager.instance.roomId.toString()
                        )
                    ) {
                        return@setOnClickListener
                    }
                }
                // getIntValue turns the String room id into the Int that enterWithRoomIdCheerful
                // takes.
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(
                    curActivity,
                    comFloatBean.roomId.getIntValue()
                )
            }
        }
    }



    override fun startAnimation() {
        // Nothing is scheduled if the content view is not attached to a parent yet or llContent
        // was never found.
        if (contentView?.parent != null && llContent != null) {
            // Fade-in starts at 1660 ms and takes 340 ms, so the content is fully visible at 2000
            // ms.
            mHandler.postDelayed({
                val duration = 340L
                val value = ValueAnimator.ofFloat(0f, 1f)
                value.duration = duration
                value.addUpdateListener {
                    llContent?.alpha = it.animatedFraction
                }
                value.start()

            }, 1660)
            // Fade-out starts at 8000 ms and ends at 8340 ms. It uses 1 - fraction, so alpha goes
            // from 1 to 0.
            mHandler.postDelayed({
                val duration = 340L
                val value = ValueAnimator.ofFloat(0f, 1f)
                value.duration = duration
                value.addUpdateListener {
                    llContent?.alpha = 1 - it.animatedFraction
                }
                value.start()

            }, 8000)

            //文字超出宽度时横向滚动
            mHandler.postDelayed({
                val textView = tvGetName
                if (textView != null) {
                    val paint = textView.paint
                    // The paint's size is set to the view's text size so measureText matches the
                    // width that is drawn.
                    paint.textSize = textView.textSize
                    // This is the room left over, so a negative value is how far the text
                    // overflows. For example, a 300 px llTv with 420 px of text gives -120, and
                    // the text slides 120 px left.
                    val movement = (llTv?.width ?: 0) - paint.measureText(textView.text.toString())
                    if (movement < 0) {
                        val animation = TranslateAnimation(
                            0f,
                            movement, 0f, 0.0f
                        )
                        animation.duration = 2000
                        // fillAfter keeps the text at its scrolled position after the 2000 ms run,
                        // from 4500 ms to 6500 ms. It does not snap back before the fade-out.
                        animation.fillAfter = true
                        animation.interpolator = LinearInterpolator() //不停顿,匀速滚动
                        textView.startAnimation(animation)
                    }
                }
            }, 4500)
        }
    }

    override fun getLayoutId(): Int = R.layout.cheer_floating_luxury_screen_layout
}
