/*
 * A tap-to-repeat gift button for a live screen. It inflates its layout into itself and shows the
 * cached gold balance, or hides that balance when sending from the user's own bag. Each finger
 * release bounces the button, plays the click effect if it is idle, restarts the background view's
 * progress, and asks the listener to send the gift again. The listener's complete callback fires
 * when the background view reports that its animator has ended. The listener is set through a
 * setter and may be null, so any event before it is set is dropped.
 */
package com.valravia.cheerful_view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import com.valravia.base.inVisible
import com.valravia.base.visible
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.live.databinding.CheerBatterGiftLayoutBinding

class Cheer_GiftBatter @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    private val binding: CheerBatterGiftLayoutBinding
    private var isRequest = false
    private var giftSendStateListener: GiftSendStateListener? = null
    companion object {
        val TAG = Cheer_GiftBatter::class.java.simpleName
    }
    init {
        // Inflation must come before initViewLWChat, since that method reads every child view
        // through binding.
        binding = CheerBatterGiftLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViewLWChat()
    }
    private fun bounceAnimLWChat() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.interpolator = OvershootInterpolator(4f)
        animator.addUpdateListener {
            val progress = it.animatedFraction
            // The scale goes from 0.9 back up to 1.0, so a fraction of 0.5 gives 0.95; this undoes
            // the 0.9 shrink applied on ACTION_DOWN.
            val scale = 0.9f + 0.1f * progress
            binding.batterLayout.scaleX = scale
            binding.batterLayout.scaleY = scale
        }
        animator.start()
    }
    interface GiftSendStateListener{
        fun sendGiftAgain()
        fun complete()
    }
    private fun initViewLWChat() {
        binding.apply {
            userGold.addCharOrder("0123456789")
            userGold.setAnimationDuration(400)
            // The counter starts from the cached balance and is only replaced later through
            // updateUserGold.
            userGold.setText(Cheerful_UserManager.userGoldCountCache.toString())
            // The listener is read when the animator ends, not when this is registered, so a
            // listener set later still gets complete.
            batterGiftBgView.setAnimatorEndListener {
                giftSendStateListener?.complete()
            }
            //需要连击的动画
            batterGiftClickView.loops = 1
            // The handler returns true for every event, so it takes all touches on batterLayout.
            // DOWN shrinks it to 0.9, and both UP and CANCEL animate it back.
            batterLayout.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.batterLayout.scaleX = 0.9f
                        binding.batterLayout.scaleY = 0.9f
                    }
                    MotionEvent.ACTION_UP -> {
                        bounceAnimLWChat()
                        // The click effect is only reloaded when it is not already playing, so
                        // rapid taps do not restart it midway.
                        if (binding.batterGiftClickView.isAnimating == false){
                            SvgaUtils.loadEffectBySource("cheerful_batter_gift_click.svga",binding.batterGiftClickView)
                        }
                        if (batterGiftBgView != null)   binding.batterGiftBgView.startProgressLWChat()
                        // This fires once per release; a cancelled touch only bounces back and
                        // sends nothing.
                        giftSendStateListener?.sendGiftAgain()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        bounceAnimLWChat()
                    }
                }
                true
            }
        }
    }
    /**
     * When isMyBag is true, the gold value passed in is ignored and the text is left as it was.
     */
    fun updateUserGold(gold: Long, isMyBag: Boolean) {
        if (isMyBag) {
            binding.goldLayout.inVisible()
        } else {
            binding.goldLayout.visible()
            binding.userGold.setText(gold.toString())
        }
    }
    fun setGiftSendStateListenerLWChat(giftSendStateListener: GiftSendStateListener?){
        this.giftSendStateListener = giftSendStateListener
    }
}
