/*
 * Binds voice-room seats to seat views. A full bind passes the seat, the adapter's whole seat list
 * and the holder's position to the view. Partial binds read string payloads to refresh the
 * calculator state, play a seat's pending emoji or update the sound level, leaving the rest of the
 * seat untouched.
 */
package com.valravia.cheerful_live.cheerful_room

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemVoiceSeatBinding

class Cheerful_SeatAdapter :
    BaseQuickAdapter<Cheerful_RoomSeatInfo, BaseDataBindingHolder<CheerfulItemVoiceSeatBinding>>(R.layout.cheerful_item_voice_seat) {

    /**
     * Stays null until setEmojiPlayListener is called, so emojis played before then get a null
     * listener.
     */
    private var mEmojiListener: EmojiPlayListener? = null

    public override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemVoiceSeatBinding>,
        item: Cheerful_RoomSeatInfo
    ) {
        with(holder.dataBinding) {
            this?.seatView?.setSeatInfo(item, data, holder.bindingAdapterPosition)
        }
    }

    public override fun convert(
        holder: BaseDataBindingHolder<CheerfulItemVoiceSeatBinding>,
        item: Cheerful_RoomSeatInfo,
        payloads: List<Any>
    ) {
        // Each payload is handled on its own, so one bind can apply several updates; unknown
        // payloads are skipped.
        for (payload in payloads) {
            if (payload == "calculator") {
                with(holder.dataBinding) {
                    this?.seatView?.refreshCalState(item, data)
                }
                continue
            }

            if (payload == "seat_user_emoji_play") {
                if (item.emojiMessage != null) {
                    with(holder.dataBinding) {
                        // Any exception from playing is caught and dropped, so a failed emoji does
                        // not break the bind.
                        runCatching {
                            this?.seatView?.playEmoji(item.emojiMessage!!, mEmojiListener)
                        }
                    }
                }
                continue
            }

            if (payload == "update_sound_level") {
                with(holder.dataBinding) {
                    this?.seatView?.updateSoundLevel(item)
                }
                continue
            }
        }
    }

    fun setEmojiPlayListener(listener: EmojiPlayListener) {
        mEmojiListener = listener
    }

    interface EmojiPlayListener {
        fun startPlay()
        fun playComplete()
    }
}
