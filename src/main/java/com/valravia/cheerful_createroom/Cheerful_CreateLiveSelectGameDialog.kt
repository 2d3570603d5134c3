package com.valravia.cheerful_createroom

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreateLiveSelectGameBinding

@SuppressLint("NotifyDataSetChanged")
class Cheerful_CreateLiveSelectGameDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreateLiveSelectGameBinding>() {

    companion object {
        fun show(
            activity: FragmentActivity,
            defaultGameCategory: Int? = 0,
            onGameSelect: (game: Cheerful_Game?) -> Unit
        ) {
            Cheerful_CreateLiveSelectGameDialog().apply {
                // A null default falls back to 0, the same as the parameter's own default.
                checkedGameCategory = defaultGameCategory ?: 0
                this.onGameSelect = onGameSelect
            }.show(activity)
        }
    }

    /**
     * Sole record of the selection, compared with each game's gameCategory both when drawing rows
     * and on dismiss; if two games share a category, both are highlighted and only the first is
     * reported.
     */
    private var checkedGameCategory = 0
    private var onGameSelect: ((game: Cheerful_Game?) -> Unit)? = null

    private val adapter by lazy {
        object : BaseQuickAdapter<Cheerful_Game, BaseViewHolder>(R.layout.cheerful_item_create_live_select_game) {
            override fun convert(holder: BaseViewHolder, item: Cheerful_Game) {
                // Example: with checkedGameCategory 3, the game whose category is 3 gets the
                // selected background and every other row the unselected one.
                val checked = checkedGameCategory == item.gameCategory
                // Category 0 stands for "no game"
                if (item.gameCategory == 0){
                    holder.getView<ImageView>(R.id.iv_game).setImageResource(R.drawable.cheerful_ic_game_none)
                    holder.setText(R.id.tv_game, getString(R.string.str_none))
                }else{
                    holder.getView<ImageView>(R.id.iv_game).loadImageCheerful(url = item.url, imageOptions = null)
                    holder.setText(R.id.tv_game, item.name)
                }
                holder.itemView.setBackgroundResource(if (checked) R.drawable.cheerful_bg_game_select else R.drawable.cheerful_bg_game_unselect)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                checkedGameCategory = getItem(position).gameCategory
                // A full refresh is needed because the previously checked row's position is not
                // kept, and both the old and the new row must redraw their background.
                notifyDataSetChanged()
            }
        }
    }

    override fun getDialogHeight(): Int = -1
    override fun initCheerful(savedInstanceState: Bundle?) {
        vbCheerful.ivRules.setOnClickListener {
            Cheerful_SelectGameRuleDialog.show(requireContext())
        }
        vbCheerful.rvGames.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires on every dismissal, including swipe or outside tap, so the callback always gets
        // the last checked choice without any explicit confirm step.
        super.onDismiss(dialog)
        // Reports the checked game, or null when no item matches
        onGameSelect?.invoke(adapter.data.firstOrNull { it.gameCategory == checkedGameCategory })
    }

}
