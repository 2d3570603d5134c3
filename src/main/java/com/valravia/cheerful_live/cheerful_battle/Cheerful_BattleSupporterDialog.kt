/*
 * Shows a bottom sheet that lists supporters, each with an avatar, a poll count, a name and a
 * rank, above the viewer's own entry, on a blue or red background. The static show method creates
 * the dialog, stores the supporter data and the side index in fields, and then shows it. When the
 * base class calls initCheerful, initView reads those fields, fills the list through the lazily
 * built adapter and binds the viewer's row. The rank is drawn by the same rule in both places:
 * medal images for 1 to 3, the number for higher ranks and a dash otherwise.
 */
package com.valravia.cheerful_live.cheerful_battle

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.cheerful_app.CheerCustomEmptyView
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleSupporter
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogBattleSupporterBinding
import com.valravia.live.databinding.CheerfulItemBattleSupporterBinding

class Cheerful_BattleSupporterDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogBattleSupporterBinding>() {

    private val dimAmount = 0f
    /**
     * The adapter is built on first use in initView, and convert binds one supporter row each time
     * the list draws or reuses a row.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<Cheerful_BattleSupporter.Supporter, BaseDataBindingHolder<CheerfulItemBattleSupporterBinding>>(
            R.layout.cheerful_item_battle_supporter
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemBattleSupporterBinding>,
                item: Cheerful_BattleSupporter.Supporter
            ) {
                holder.dataBinding?.apply {
                    ivMineHead.loadImageCheerful(url = item.headImg)
                    tvCoinCount.text = "${item.poll}"
                    tvMineName.text = item.nickname
                    val ranking = item.rank
                    tvRank.text = ""
                    // Clear any medal background left over from a recycled row
                    tvRank.background = null
                    // Ranks 1 to 3 show a medal image with empty text. Rank 7 shows "7", and a
                    // rank of 0 or less shows "-".
                    if (ranking == 1) {
                        tvRank.setBackgroundResource(R.drawable.cheer_contri_ran1)
                    } else  if (ranking == 2){
                        tvRank.setBackgroundResource(R.drawable.cheer_contri_ran2)
                    } else if (ranking == 3){
                        tvRank.setBackgroundResource(R.drawable.cheer_contri_ran3)
                    } else if (ranking > 0){
                        tvRank.text = "$ranking"
                    } else {
                        tvRank.text = "-"
                        tvRank.background = null
                    }
                }
            }
        }
    }

    private var cheerfulBattleSupporter: Cheerful_BattleSupporter? = null
    /**
     * Selects the background in initView: 0 is blue and 1 is red.
     */
    private var index = 0

    companion object {
        /**
         * The fields are set on the new instance before show, so they are filled in by the time
         * initView reads them.
         */
        fun show(activity: FragmentActivity, index: Int, cheerfulBattleSupporter: Cheerful_BattleSupporter) {
            Cheerful_BattleSupporterDialog().also {
                it.cheerfulBattleSupporter = cheerfulBattleSupporter
                it.index = index
            }.show(activity)
        }
    }

    private fun initView() {
        vbCheerful.rvSupporters.adapter = adapter
        adapter.setEmptyView(CheerCustomEmptyView(mContext))
        // When the list is empty, the custom empty view is shown in place of rows.
        adapter.setList(cheerfulBattleSupporter?.supporters)

        vbCheerful.ivMineHead.loadImageCheerful(url = cheerfulBattleSupporter?.self?.headImg)
        // A missing self entry or rank counts as 0, so the viewer's row shows "-".
        val mineRanking = cheerfulBattleSupporter?.self?.rank ?: 0

        vbCheerful.tvRank.text = ""
        vbCheerful.tvRank.background = null
        if (mineRanking == 1) {
            vbCheerful.tvRank.setBackgroundResource(R.drawable.cheer_contri_ran1)
        } else  if (mineRanking == 2){
            vbCheerful.tvRank.setBackgroundResource(R.drawable.cheer_contri_ran2)
        } else if (mineRanking == 3){
            vbCheerful.tvRank.setBackgroundResource(R.drawable.cheer_contri_ran3)
        } else if (mineRanking > 0){
            vbCheerful.tvRank.text = "${mineRanking}"
        } else {
            vbCheerful.tvRank.text = "-"
        }

        // Calling toString on the nullable poll gives the text "null" when there is no self entry.
        vbCheerful.tvCoinCount.text = (cheerfulBattleSupporter?.self?.poll).toString()
        vbCheerful.tvMineName.text = cheerfulBattleSupporter?.self?.nickname

        // Any index other than 0 or 1 throws IndexOutOfBoundsException here.
        val background = listOf(R.drawable.shape_battle_dialog_bg_blue, R.drawable.shape_battle_dialog_bg_red)[index]
        vbCheerful.rootView.setBackgroundResource(background)
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Makes the sheet fill the full screen height.
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * A dim amount of 0 leaves the screen behind the sheet undimmed.
     */
    override fun getDimAmount(): Float = dimAmount
}
