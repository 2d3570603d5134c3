/*
 * Shows a bottom popup that controls the music playback held in MusicManager: play or pause, skip
 * to the next track, toggle repeat mode, open the track list, close, and set the volume with a
 * seek bar. The popup only sends commands and reads state, while MusicManager owns the current
 * track, playing state, repeat mode and volume. onCreate wires the buttons first. It then
 * subscribes to the current-track and playing-state flows, so the title and play icon follow
 * changes made anywhere, and the popup dismisses itself once no track is current.
 */
package com.valravia.cheerful_live.cheerful_music

import android.content.Context
import android.widget.SeekBar
import com.valravia.base.click
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomMusicPlayBinding
import com.valravia.rtc.Cheerful_RTCSDKManager
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

class Cheerful_RtcMusicPlayDialog(context: Context) : BottomPopupView(context) {
    /**
     * Bound on first use from popupImplView, the view inflated from getImplLayoutId; the first use
     * happens in onCreate.
     */
    private val vb by lazy { CheerfulDialogRoomMusicPlayBinding.bind(popupImplView) }
    private var currentVolume = 60
    /**
     * Upper bound of the seek bar, 200, so the volume runs from 0 to 200.
     */
    private var maxVolume = 2 * 100


    companion object {

        fun newInstance(
            context: Context,
            rtcManager: Cheerful_RTCSDKManager,
        ): Cheerful_RtcMusicPlayDialog {
            // isDestroyOnDismiss(false) keeps the popup's views after dismissal so the same
            // instance can be shown again; the negative offset lifts it above the bottom height
            // measured by Cheerful_ScreenUtil.
            return XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .asCustom(Cheerful_RtcMusicPlayDialog(context)) as Cheerful_RtcMusicPlayDialog

        }
    }

    private fun initVolume() {
        vb.seekbarVolume.max = maxVolume
        vb.seekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Every change, whether a user drag or a programmatic set, goes through
                // setCurrentVolume; writing the same progress back there does not fire this
                // callback again, so there is no loop.
                setCurrentVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // Starts the bar at MusicManager's stored volume, so reopening the popup shows the last
        // value.
        setCurrentVolume(MusicManager.currentVolume)
    }

    private fun setCurrentVolume(value: Int) {
        // Clamps into 0..maxVolume, for example 250 becomes 200 and -5 becomes 0; the next two
        // lines use the value as passed in.
        currentVolume = if (value > maxVolume) maxVolume else if (value < 0) 0 else value
        MusicManager.currentVolume = value
        vb.seekbarVolume.progress = value
    }

    override fun onCreate() {
        super.onCreate()
        vb.ivClose.setOnClickListener {
            // Close stops playback before hiding, while collapse below only hides and leaves the
            // music playing.
            MusicManager.stop()
            dismiss()
        }

        vb.ivCollapse.setOnClickListener {
            dismiss()
        }
        initVolume()
        vb.ivPlayPause.setOnClickListener {
            // State 1 is handled as playing and 2 as paused; any other state restarts the current
            // track if one is set, and otherwise nothing happens.
            when (MusicManager.playingState.value) {
                1 -> MusicManager.pause()
                2 -> MusicManager.resume()
                else -> MusicManager.currentPlayMusicFlow.value?.let {
                    MusicManager.playMusic(
                        it
                    )
                }
            }
        }

        vb.ivMusicList.click {
            CheerMusicListActivity.openActivity(context)
        }
        vb.ivNext.click {
            MusicManager.startPlayNext()
        }
        vb.ivRepeatMode.setImageResource(if (MusicManager.allCycle) R.drawable.cheerful_ic_music_cycle_repeat else R.drawable.cheerful_ic_music_single_repeat)
        vb.ivRepeatMode.click {
            // changeRepeatMode returns true for looping the whole list, which selects the cycle
            // icon.
            val allLoop = MusicManager.changeRepeatMode()
            vb.ivRepeatMode.setImageResource(if (allLoop) R.drawable.cheerful_ic_music_cycle_repeat else R.drawable.cheerful_ic_music_single_repeat)
        }
        MusicManager.currentPlayMusicFlow.collectFlow(this) {
            // A null current track leaves nothing to control, so the popup closes.
            if (it == null) {
                dismiss()
                return@collectFlow
            }
            vb.tvTitle.text = it.title
        }
        MusicManager.playingState.collectFlow(this) {
            when (it) {
                // States 0 and 2 show the play icon; every other state, including 1, shows the
                // pause icon.
                0, 2 -> {
                    vb.ivPlayPause.setImageResource(R.drawable.cheerful_ic_music_play)
                }

                else -> {
                    vb.ivPlayPause.setImageResource(R.drawable.cheerful_ic_music_pause)
                }

            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_room_music_play
    }
}
