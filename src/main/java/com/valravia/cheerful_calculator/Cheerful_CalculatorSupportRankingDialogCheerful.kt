/*
 * A bottom sheet that ranks the people who contributed to the calculator, showing each one's
 * avatar, nickname and gift value. The list arrives through the constructor and is copied into the
 * adapter when the view initializes. Rank follows the order of the given list, with no sorting
 * here. The first three rows get medal backgrounds and the rest show a number.
 */
package com.valravia.cheerful_calculator

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorRank
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCalculatorSupportRankingBinding
import com.valravia.live.databinding.CheerfulItemCalculatorSupportRankingBinding

/**
 * 计算器的贡献榜
 */
class Cheerful_CalculatorSupportRankingDialogCheerful(private val rankingList: List<Cheerful_CalculatorRank> = emptyList()) : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCalculatorSupportRankingBinding>() {
    private val dimAmount = 0f
    override fun getDimAmount(): Float {
        return dimAmount
    }

    companion object {
        fun show(activity: FragmentActivity, rankingList: List<Cheerful_CalculatorRank>) {
            val mDialogFragment = Cheerful_CalculatorSupportRankingDialogCheerful(rankingList)
            mDialogFragment.show(activity)
        }
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        // toMutableList makes a new list, so later changes inside the adapter do not touch the
        // caller's list.
        vbCheerful.rvRanking.adapter = object : BaseQuickAdapter<Cheerful_CalculatorRank, BaseDataBindingHolder<CheerfulItemCalculatorSupportRankingBinding>>(R.layout.cheerful_item_calculator_support_ranking, rankingList.toMutableList()) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseDataBindingHolder<CheerfulItemCalculatorSupportRankingBinding>, item: Cheerful_CalculatorRank) {
                holder.dataBinding?.apply {
                    ivHead.loadImageCheerful(url = item.headImg)
                    tvName.text = item.nickname
                    tvCalculatorValue.text = item.giftValue.toString()
                    // Zero-based position plus 1 is the displayed rank. Position 0 becomes rank 1.
                    val position = holder.bindingAdapterPosition + 1
                    // Text is cleared on every bind because the three medal ranks show only a
                    // background.
                    tvIndex.text = ""
                    when (position) {
                        1 -> tvIndex.setBackgroundResource(R.drawable.cheer_contri_ran1)
                        2 -> tvIndex.setBackgroundResource(R.drawable.cheer_contri_ran2)
                        3 -> tvIndex.setBackgroundResource(R.drawable.cheer_contri_ran3)
                        else -> {
                            // A holder with no adapter position (RecyclerView's -1) gives 0 here,
                            // so neither the background nor the number is set and only the cleared
                            // text remains.
                            if (position > 0) {
                                // The background is reset before the number is written, so a
                                // recycled row that once held a medal does not keep it at rank 4
                                // or below.
                                tvIndex.setBackgroundResource(0)
                                tvIndex.text = position.toString()
                            }
                        }
                    }
                }

            }
        }

    }

}
