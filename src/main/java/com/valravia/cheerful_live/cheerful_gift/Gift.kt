/*
 * Shows a floating combo gift view near the bottom of the activity's content frame after a gift is
 * sent. While it is shown, a flow collection keeps its gold balance current. Its listener forwards
 * repeat-send taps to the caller and, on completion, removes the view and cancels that collection.
 */
package com.valravia.cheerful_live.cheerful_gift

import android.view.Gravity
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SizeUtils
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_view.Cheer_GiftBatter

/**
 * File-level flag set when the view is added and cleared on completion; this function never reads
 * it.
 */
private var isAddBatterGiftView = false
fun FragmentActivity.sendGiftSuccess(
    isMyBag: Boolean?,
    sendAgain: () -> Unit
) {
    val contentView = window.findViewById<FrameLayout>(android.R.id.content)
    val batterGift = Cheer_GiftBatter(this)
    // A null isMyBag is treated as false; the job is kept so complete() can stop collecting.
    val job = Cheerful_UserManager.userGoldFlow.collectFlow(this) {
        batterGift.updateUserGold(it, isMyBag ?: false)
    }
    contentView?.addView(batterGift)
    isAddBatterGiftView = true
    // Params are read after addView, which supplies the frame's layout params; the 110dp margin
    // lifts the view off the bottom.
    val layoutParams = batterGift.layoutParams as FrameLayout.LayoutParams
    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(110f))
    batterGift.layoutParams = layoutParams
    batterGift.setGiftSendStateListenerLWChat(object : Cheer_GiftBatter.GiftSendStateListener {
        override fun sendGiftAgain() {
            sendAgain()
        }
        override fun complete() {
            runCatching {
                isAddBatterGiftView = false
                contentView?.removeView(batterGift)
                job.cancel()
            }
        }
    })
}
