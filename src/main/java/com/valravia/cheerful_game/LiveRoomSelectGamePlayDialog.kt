/*
 * Bottom-sheet dialog that lists games and reports the one the user taps. show() creates a fresh
 * instance, sets its list and callback, then shows it. initCheerful binds the list to a quick
 * adapter whose item click forwards the game and closes the sheet. These values are plain
 * properties, not saved in arguments. An instance recreated by the system therefore starts with a
 * null callback and closes itself during init.
 */
package com.valravia.cheerful_game

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulItemLiveRoomSelectGamePlayBinding
import com.valravia.live.databinding.DialogLiveRoomSelectGamePlayBinding

class LiveRoomSelectGamePlayDialog :
    Cheerful_BaseBottomSheetDialogFragment<DialogLiveRoomSelectGamePlayBinding>() {
    /**
     * Can be null when show() is given null, in which case the adapter is built with null data.
     */
    private var gameList: List<Cheerful_Game>? = emptyList()
    /**
     * Returned from getDimAmount, and nothing in this class changes it from 0.
     */
    private var dimAmount: Float = 0f
    private var onClickGame: ((Cheerful_Game) -> Unit)? = null

    companion object {
        fun show(
            activity: FragmentActivity,
            gameList: List<Cheerful_Game>?,
            onClickGame: (Cheerful_Game) -> Unit
        ) {
            val dialog = LiveRoomSelectGamePlayDialog()
            dialog.gameList = gameList
            dialog.onClickGame = onClickGame
            dialog.show(activity)
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // Without a callback a tap would do nothing, so the dialog closes instead of showing a
        // list.
        if (onClickGame == null) {
            dismissAllowingStateLoss()
            return
        }

        vbCheerful.rvGame.adapter = object : BaseQuickAdapter<Cheerful_Game, BaseDataBindingHolder<CheerfulItemLiveRoomSelectGamePlayBinding>>(
            R.layout.cheerful_item_live_room_select_game_play,
            gameList?.toMutableList()) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemLiveRoomSelectGamePlayBinding>,
                item: Cheerful_Game
            ) {
                val dataBind = holder.dataBinding ?: return
                dataBind.ivGame.loadImageCheerful(
                    url = item.getGameCover()
                )
                dataBind.tvGame.text = item.name
            }
        }.apply {
            setOnItemClickListener { _, _, p ->
                gameList?.getOrNull(p)?.let {
                    onClickGame?.invoke(it)
                }

                // The sheet closes on every item tap, whether or not a game was found.
                dismissAllowingStateLoss()
            }
        }

        // This button only closes the sheet and does not share anything.
        vbCheerful.btnShare.click {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Requests the full available height for the sheet.
     */
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float {
        return dimAmount
    }

}
