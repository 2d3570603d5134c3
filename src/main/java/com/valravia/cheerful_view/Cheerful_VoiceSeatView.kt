/*
 * Renders one seat of a voice room from a Cheerful_RoomSeatInfo through the inflated binding,
 * which every method shares. An occupied seat shows avatar, frame, name and role badge; any other
 * status shows a lock or default icon with the seat number. setSeatInfo lays out the seat and
 * first calls refreshCalState, which shows the gift-point counter and opens a ranking dialog on
 * click. updateSoundLevel starts the speaking wave, which only setSeatInfo hides again. playEmoji
 * plays an effect and then hands over to showEmojiResult, which shows a game result for two
 * seconds.
 */
package com.valravia.cheerful_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.getIntValue
import com.valravia.base.gone
import com.valravia.base.inVisible
import com.valravia.base.requireNotNull
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_calculator.Cheerful_CalculatorSupportRankingDialogCheerful
import com.valravia.cheerful_live.api.Cheerful_CalculatorApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_SeatAdapter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.pritarix.model.PritaRixLiveChatMessage
import com.valravia.cheerful_svip.SVIPResource
import com.valravia.cheerful_utils.ImageOptions
import com.valravia.cheerful_utils.SvgaUtils
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.numberFormatCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulViewVoiceSeatBinding

class Cheerful_VoiceSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val binding = CheerfulViewVoiceSeatBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the propEffect of the first prop whose propType is 0, or an empty string when there
     * is no such prop; a null propEffect on that prop is returned as null.
     */
    private fun getFrameUrl(it: Cheerful_RoomSeatInfo): String? {
        var url = ""
        if (!it.propDetails.isNullOrEmpty()) {
            for (i in it.propDetails) {
                if (i.propType == 0) {
                    return i.propEffect
                }
            }
        }
        return url
    }

    /**
     * Hides both result views and then shows the one that matches extendType 5, 6 or 10; any other
     * type shows nothing. playComplete runs on every path that does not throw, before the hide
     * timer starts. If anything throws, both views are hidden and playComplete is not called.
     */
    private fun showEmojiResult(
        emojiMessage: PritaRixLiveChatMessage, emojiListener: Cheerful_SeatAdapter.EmojiPlayListener?,
    ) {
        try {
            binding.userEmoji.gone()
            binding.userSlotMachine.gone()
            var complete = false
            when (emojiMessage.extendType) {
                // 老虎机
                5 -> {
                    complete = true
                    binding.userSlotMachine.visible()
                    binding.userSlotMachine.setResult(emojiMessage.result)
                }
                // 骰子
                6 -> {
                    complete = true
                    val diceList = listOf(
                        0,
                        R.drawable.cheerful_ic_dice_result_1,
                        R.drawable.cheerful_ic_dice_result_2,
                        R.drawable.cheerful_ic_dice_result_3,
                        R.drawable.cheerful_ic_dice_result_4,
                        R.drawable.cheerful_ic_dice_result_5,
                        R.drawable.cheerful_ic_dice_result_6
                    )
                    // Slot 0 of the list is padding, so the integer from getIntValue picks the
                    // face directly: result 4 gives cheerful_ic_dice_result_4. A value outside
                    // 0..6 throws, and the catch below hides the views.
                    val drawableEnd = diceList[emojiMessage.result.getIntValue()]
                    binding.userEmoji.visible()
                    binding.userEmoji.loadImageCheerful(context = context, resource = drawableEnd, imageOptions = ImageOptions())
                }
                // 猜拳
                10 -> {
                    complete = true
                    val diceList = listOf(
                        0,
                        R.drawable.cheerful_ic_finger_guess_1,
                        R.drawable.cheerful_ic_finger_guess_2,
                        R.drawable.cheerful_ic_finger_guess_3
                    )
                    // The same padding applies here, so only 1..3 map to a gesture drawable; a
                    // larger value throws and is caught below.
                    val drawableEnd = diceList[emojiMessage.result.getIntValue()]
                    binding.userEmoji.visible()
                    binding.userEmoji.loadImageCheerful(context = context, resource = drawableEnd, imageOptions = ImageOptions())
                }
            }
            emojiListener?.playComplete()
            if (complete) {
                // Runs only when a result was shown; both views are hidden 2000 ms later.
                postDelayed({
                    binding.userEmoji.gone()
                    binding.userSlotMachine.gone()
                }, 2000)
            }
        } catch (e: Throwable) {
            binding.userEmoji.gone()
            binding.userSlotMachine.gone()
        }
    }

    /**
     * Shows the effect view and calls startPlay before loading. An SVGA effect hands over to
     * showEmojiResult when loading finishes; any other effect shows its result after a fixed 2500
     * ms, whether or not the image has loaded.
     */
    fun playEmoji(
        emojiMessage: PritaRixLiveChatMessage, emojiListener: Cheerful_SeatAdapter.EmojiPlayListener?,
    ) {
        binding.userEmoji.visible()
        emojiListener?.startPlay()
        // A null effect makes this comparison false, so it takes the image branch.
        if (emojiMessage.effect?.endsWith("svga") == true) {
            SvgaUtils.loadEffectBySource(emojiMessage.effect, binding.userEmoji, loadFinish = {
                showEmojiResult(emojiMessage, emojiListener)
            })
        } else {
            binding.userEmoji.loadImageCheerful(context = context, url = emojiMessage.effect, imageOptions = ImageOptions().apply { fitCenter = true }) {

            }
            postDelayed({
                showEmojiResult(emojiMessage, emojiListener)
            }, 2500)
        }
    }

    fun refreshCalState(seatInfo: Cheerful_RoomSeatInfo, list: List<Cheerful_RoomSeatInfo>) {
        // The counter appears only while the calculator is open and the seat has a non-empty
        // userId; otherwise it is hidden.
        if (Cheerful_RoomInfoManager.getInstance().calculatorIsOpen() && !TextUtils.isEmpty(seatInfo.userId)) {
            binding.llGiftPoint.visible()
            val giftCount = seatInfo.giftPoints
            binding.tvGiftCount.text = giftCount.numberFormatCheerful()
            // maxOf throws NoSuchElementException on an empty list. Ties are all highlighted: with
            // points 5, 5 and 3, both seats holding 5 get the highlight background. When every
            // seat has 0 points, none is highlighted.
            val maxGiftCount = list.maxOf { seat -> seat.giftPoints }
            if (giftCount == maxGiftCount && giftCount > 0) {
                binding.llGiftPoint.setBackgroundResource(R.drawable.cheerful_bg_calculator_count_icon)
            } else {
                binding.llGiftPoint.setBackgroundResource(R.drawable.shape_black10)
            }
            // Each refresh replaces the listener, so a click always queries with the seatInfo from
            // the latest call. The !! on appId and userId throws inside the coroutine if either is
            // null.
            binding.llGiftPoint.setOnClickListener {
                globalLaunch {
                    val result = Cheerful_HttpClient.retrofit.create(Cheerful_CalculatorApi::class.java)
                        .queryCalculatorRankCheerful(
                            Cheerful_RoomInfoManager.getInstance().roomId,
                            seatInfo.appId!!,
                            seatInfo.userId!!
                        )
                    // A failed response throws here, so the dialog is shown only for a successful
                    // result with non-null data.
                    if (result.isFail()) {
                        throw Cheerful_ApiException(result)
                    }
                    val bottomSheet = result.data.requireNotNull()
                    // The dialog is attached to the app's top activity, which must be a
                    // FragmentActivity or the cast throws.
                    Cheerful_CalculatorSupportRankingDialogCheerful.show(Cheerful_AppManager.getAppManager().topActivity as FragmentActivity,bottomSheet)
                }
            }
        } else {
            binding.llGiftPoint.inVisible()
        }
    }

    /**
     * refreshCalState runs first so the counter matches this seatInfo before the status branches
     * below change the rest of the view.
     */
    @SuppressLint("SetTextI18n")
    fun setSeatInfo(
        seatInfo: Cheerful_RoomSeatInfo, list: List<Cheerful_RoomSeatInfo>, index: Int,
    ) {
        refreshCalState(seatInfo, list)
        val frameUrl = getFrameUrl(seatInfo)
        // Only an empty string hides the frame; a null frame URL takes the else branch.
        if (frameUrl?.length == 0) {
            binding.userAvata.inVisible()
        } else {
            binding.userAvata.setUserFrameCheerful(frameUrl)
            binding.userAvata.visible()
        }
        val mute = seatInfo.mute
        binding.ivMute.visibility = if (mute) VISIBLE else GONE

        val status = seatInfo.status
        binding.ivRoomRole.visibility = GONE
        // Any seat that is not occupied loses its speaking wave here. An occupied seat keeps its
        // wave, even when muted, until updateSoundLevel is called again.
        if (status != 1) {
            this.binding.ivSvgaSpeak.gone()
            this.binding.ivSvgaSpeak.clearAnimation()
        }
        when (status) {
            1 -> {
                // Identification 2 shows the owner badge and 3 the admin badge. Any other value
                // leaves the badge GONE from the reset above.
                if (seatInfo.identification == 2) {
                    // 房主
                    binding.ivRoomRole.visibility = VISIBLE
                    binding.ivRoomRole.setImageResource(R.drawable.cheer_room_owner_icon)
                } else if (seatInfo.identification == 3) {
                    // 管理员
                    binding.ivRoomRole.visibility = VISIBLE
                    binding.ivRoomRole.setImageResource(R.drawable.cheer_room_admin_icon)
                }
                // 用户信息
                binding.ivSeat.visibility = INVISIBLE
                binding.tvSeat.text = seatInfo.userName
                binding.tvSeat.setColor(SVIPResource.svipColorText(seatInfo.svipGrade))
                binding.userAvata.visibility = VISIBLE
                binding.userAvata.setUserAvatarCheerful(seatInfo.avatarUrl)
                // This calls the seat model's own getFrameUrl, not the private helper, and sets
                // the frame again after the helper-based frame above.
                binding.userAvata.setUserFrameCheerful(seatInfo.getFrameUrl())
            }
            2 -> {
                // 座位已加锁
                binding.ivSeat.setImageResource(R.drawable.cheerful_ic_voice_seat_lock)
                binding.ivSeat.visibility = VISIBLE
                binding.userAvata.visibility = GONE
                // Seat numbers are 1-based: index 0 shows "1".
                binding.tvSeat.text = (index + 1).toString()
                binding.tvSeat.setColor(Color.WHITE, Color.WHITE)
            }
            else -> {
                binding.userAvata.visibility = GONE
                binding.ivSeat.setImageResource(R.drawable.cheerful_ic_voice_seat_default)
                binding.ivSeat.visibility = VISIBLE
                binding.tvSeat.text = (index + 1).toString()
                binding.tvSeat.setColor(Color.WHITE, Color.WHITE)
            }
        }
    }

    /**
     * Starts the wave only for an occupied, unmuted seat and never hides it. A wave URL that is
     * empty or does not end in "svga" falls back to the bundled cheerful_room_speak_all.svga
     * asset.
     */
    fun updateSoundLevel(seatInfo: Cheerful_RoomSeatInfo) {
        val status = seatInfo.status
        if (status == 1 && !seatInfo.mute) {
            globalLaunch {
                binding.ivSvgaSpeak.visible()
                val waveUrl = seatInfo.getWaveUrl()
                if (waveUrl.isNotEmpty() && waveUrl.endsWith("svga")) {
                    SvgaUtils.loadEffectBySource(waveUrl, binding.ivSvgaSpeak)
                } else {
                    SvgaUtils.loadEffectBySource("cheerful_room_speak_all.svga", binding.ivSvgaSpeak)
                }
            }
        }
    }
}
