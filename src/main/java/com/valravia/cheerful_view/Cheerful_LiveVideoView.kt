/*
 * Hosts a live video TextureView with overlay layouts for loading, countdowns, the anchor leaving
 * and a muted remote camera. The video layout is attached at construction; each overlay is
 * inflated once and added only when absent (indexOfChild == -1), then detached with removeView.
 * The loading overlay shows a progress spinner and, after 10 seconds, swaps to the room cover and
 * hint text through a delayed runnable that showLiveVideo(true) cancels. Each countdown keeps its
 * CountDownTimer in a nullable field that blocks a second start until the timer finishes or is
 * cancelled. init should run first so the cover and avatar URLs are not null.
 */
package com.valravia.cheerful_view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.click
import com.valravia.base.getDp
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_utils.loadCircleImageCheerful
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.live.databinding.CheerfulViewAnchorLeaveRoomBinding
import com.valravia.live.databinding.CheerfulViewAnchorLiveCountdownBinding
import com.valravia.live.databinding.CheerfulViewAnchorNoFaceCountdownBinding
import com.valravia.live.databinding.CheerfulViewLiveVideoBinding
import com.valravia.live.databinding.CheerfulViewNoFaceDetectedBinding
import com.valravia.live.databinding.CheerfulViewUserLiveCountdownBinding
import com.valravia.live.databinding.VideoLoadingLayoutBinding
import com.valravia.rtc.Cheerful_RTCSDKManager

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState

class Cheerful_LiveVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, so it becomes a child only when showVideoLoading adds it.
     */
    private val videoLoading = VideoLoadingLayoutBinding.inflate(LayoutInflater.from(context), this,false)

    /**
     * Attached at once, so the video layout is the bottom layer beneath every overlay added later.
     */
    private val vb = CheerfulViewLiveVideoBinding.inflate(LayoutInflater.from(context), this)

    private val anchorNoFaceVb = CheerfulViewAnchorNoFaceCountdownBinding.inflate(LayoutInflater.from(context), this,false)

    private val userNoFaceDetectVb = CheerfulViewNoFaceDetectedBinding.inflate(LayoutInflater.from(context), this,false)

    private val anchorLiveCountDownVb = CheerfulViewAnchorLiveCountdownBinding.inflate(LayoutInflater.from(context), this,false)

    private val userAnchorLeaveRoomVb = CheerfulViewAnchorLeaveRoomBinding.inflate(LayoutInflater.from(context), this,false)

    private val userLiveCountDownVb = CheerfulViewUserLiveCountdownBinding.inflate(LayoutInflater.from(context), this,false)

    /**
     * Gives callers outside this view the TextureView from the base layout.
     */
    val videoView: TextureView
        get() = vb.liveVideo

    private var lastNoFaceTime = 0L

    private var noFaceLiveRoomTimer:CountDownTimer? = null

    /**
     * Non-null while an anchor countdown runs; startAnchorLiveCountDown returns early while it is
     * set.
     */
    private var anchorLiveCountDownTimer:CountDownTimer? = null

    private var roomInfo: Cheerful_LiveRoomInfo? = null

    /**
     * Bound to the main looper, so the delayed runnable changes views on the UI thread.
     */
    private val mHandel = Handler(Looper.getMainLooper())

    // Video still not shown after the loading delay: replace the progress with the room cover and hint text
    private val runnable = Runnable {
        videoLoading.loadindText.visible()
        videoLoading.loadindHead.visible()
        videoLoading.loadingProgress.gone()
        // The cover comes from the room manager singleton, not from the roomInfo passed to init.
        videoLoading.loadindHead.loadCircleImageCheerful(url = Cheerful_RoomInfoManager.instance.roomInfo?.cover)
    }

    /**
     * Stores the room for the later cover and avatar loads, then starts the loading overlay and
     * its 10-second timer.
     */
    fun init(roomInfo: Cheerful_LiveRoomInfo) {
        this.roomInfo = roomInfo
        showVideoLoading()
    }

    private var userLiveCountDownTimer:CountDownTimer? = null

    fun showLiveVideo(show: Boolean) {
        if (show) {
            videoView.visible()
            // Removing the pending runnable first stops the cover-and-text swap from running after
            // the video is already visible.
            mHandel.removeCallbacks(runnable)
            runCatching {
                removeView(videoLoading.root)
            }
        } else {
            videoView.gone()
            // Hiding the video shows the loading overlay again and posts a new 10-second runnable.
            showVideoLoading()
        }
    }

    @SuppressLint("SetTextI18n")
    fun startAnchorLiveCountDown(seconds: Int,stopCountDown:()->Unit,onFinish: () -> Unit) {
        if (anchorLiveCountDownTimer != null) {
            return
        }
        // The presence check keeps the root from being added twice, because a view that already
        // has a parent cannot be added again.
        if (indexOfChild(anchorLiveCountDownVb.root) == -1) {
            addView(anchorLiveCountDownVb.root)
        }
        anchorLiveCountDownVb.bgHolder.loadImageCheerful(
            url = roomInfo?.cover, imageOptions = ImageOptions().apply {
                blurRadius = 50.getDp()
            }
        )
        // Cancelling the timer here prevents its own onFinish, so onFinish runs only once whether
        // the button is tapped or the countdown ends.
        anchorLiveCountDownVb.btnStartNow.click {
            stopCountDown.invoke()
            anchorLiveCountDownTimer?.cancel()
            anchorLiveCountDownTimer = null
            removeView(anchorLiveCountDownVb.root)
            onFinish.invoke()
        }
        anchorLiveCountDownVb.tvSeconds.text = "${seconds}s"
        // Ticks arrive about once per second, and integer division floors the label, so 4.6
        // seconds left shows "4s".
        anchorLiveCountDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                anchorLiveCountDownVb.tvSeconds.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                onFinish.invoke()
                removeView(anchorLiveCountDownVb.root)
                // Clearing the field after the overlay is removed lets a later call start a new
                // countdown.
                anchorLiveCountDownTimer = null
            }
        }.start()
    }

    fun showUserLiveCountDown(liveCountDown: Int) {
        if (userLiveCountDownTimer != null) {
            return
        }
        if (indexOfChild(userLiveCountDownVb.root) == -1) {
            addView(userLiveCountDownVb.root)
        }
        userLiveCountDownVb.bgHolder.loadImageCheerful(
            url = roomInfo?.cover, imageOptions = ImageOptions().apply {
                blurRadius = 50.getDp()
            }
        )
        // Unlike the anchor countdown, this label has no "s" suffix.
        userLiveCountDownVb.tvSeconds.text = liveCountDown.toString()
        userLiveCountDownTimer = object : CountDownTimer(liveCountDown * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                userLiveCountDownVb.tvSeconds.text = "${millisUntilFinished / 1000}"
            }

            // Finishing on its own does the same cleanup that hideUserLiveCountDown does early, so
            // either path allows a restart.
            override fun onFinish() {
                removeView(userLiveCountDownVb.root)
                userLiveCountDownTimer = null
            }
        }.start()
    }

    fun hideUserLiveCountDown() {
        // Calling this when no countdown is running only clears an already null field and removes
        // an overlay that is not attached.
        userLiveCountDownTimer?.cancel()
        userLiveCountDownTimer = null
        removeView(userLiveCountDownVb.root)
    }

    /**
     * Cancels every timer and the pending loading runnable, so none of them fires against a view
     * that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anchorLiveCountDownTimer?.cancel()
        noFaceLiveRoomTimer?.cancel()
        userLiveCountDownTimer?.cancel()

        mHandel.removeCallbacks(runnable)
    }


    /**
     * Every call posts another delayed runnable without removing earlier ones, so only
     * showLiveVideo(true) or detaching clears them all.
     */
    private fun showVideoLoading() {
        if (indexOfChild(videoLoading.root) == -1) {
            addView(videoLoading.root)
        }
        videoLoading.loadindHead.gone()
        videoLoading.loadindText.gone()
        videoLoading.loadingProgress.visible()
        mHandel.postDelayed(runnable,10 * 1000L)
    }

    fun showAnchorLeaveRoomHint(show: Boolean) {
        if (show) {
            // The room owner never sees this hint, because it describes the anchor leaving.
            if (Cheerful_RoomInfoManager.instance.isOwner) {
                return
            }
            if (indexOfChild(userAnchorLeaveRoomVb.root) == -1) {
                addView(userAnchorLeaveRoomVb.root)
            }
            userAnchorLeaveRoomVb.ivHeadNoFaceDetected.loadImageCheerful(url = roomInfo?.avatarUrl)
            userAnchorLeaveRoomVb.bgHolder2.loadImageCheerful(
                url = roomInfo?.cover, imageOptions = ImageOptions().apply {
                    blurRadius = 50.getDp()
                }
            )
        } else {
            removeView(userAnchorLeaveRoomVb.root)
        }
    }

    /**
     * On MUTE, shows the no-face overlay, hides the video (which brings back the loading overlay)
     * and mutes all remote audio. On OPEN, shows the video and removes the overlay. Other states
     * change nothing.
     */
    fun userFaceDetect(state: ZegoRemoteDeviceState) {
        if (state == ZegoRemoteDeviceState.MUTE) {
            if (indexOfChild(userNoFaceDetectVb.root) == -1) {
                addView(userNoFaceDetectVb.root)
            }
            showLiveVideo(false)
            userNoFaceDetectVb.ivHeadNoFaceDetected.loadImageCheerful(url = roomInfo?.avatarUrl)
            userNoFaceDetectVb.bgHolder2.loadImageCheerful(
                url = roomInfo?.cover, imageOptions = ImageOptions().apply {
                    // Sizing the image to the full screen lets the blurred cover fill the
                    // background behind the avatar.
                    size = ImageOptions.Size(width = ScreenUtils.getScreenWidth(),height = ScreenUtils.getScreenHeight())
                    blurRadius = 50.getDp()
                }
            )
            Cheerful_RTCSDKManager.instance.muteAllRemoteAudio(true)
        } else if (state == ZegoRemoteDeviceState.OPEN) {
            showLiveVideo(true)
            removeView(userNoFaceDetectVb.root)
        }
    }
}
