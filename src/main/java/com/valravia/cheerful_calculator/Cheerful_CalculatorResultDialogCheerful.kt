/*
 * A full-height bottom sheet that lists the users in a calculator result, each with a nickname, an
 * avatar, gift points and a rank. show builds the fragment and sets users before showing it.
 * initCheerful then hands that list to the adapter once, so the list must be in place before the
 * dialog initializes. Rank comes from list order: the first three rows get medal backgrounds and
 * later rows show their number.
 */
package com.valravia.cheerful_calculator

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.pritarix.model.PritaRixCalculatorStateChange.CalculatorUser
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCalculatorResultBinding
import com.valravia.live.databinding.CheerfulItemCalculatorResultBinding

class Cheerful_CalculatorResultDialogCheerful: Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCalculatorResultBinding>(){
    /**
     * Zero dim leaves the screen behind the sheet undarkened.
     */
    private val dimAmount = 0f
    override fun getDimAmount(): Float {
        return dimAmount
    }

    companion object {
        fun show(context: FragmentActivity, list: List<CalculatorUser>?) {
            val mDialogFragment = Cheerful_CalculatorResultDialogCheerful()
            // The list is stored on a plain field, not passed through the fragment arguments.
            mDialogFragment.users = list
            mDialogFragment.show(context)
        }
    }

    private var users: List<CalculatorUser>? = null

    /**
     * The adapter is built lazily, on first use in initCheerful.
     */
    private val mUserAdapter: BaseQuickAdapter<CalculatorUser, BaseDataBindingHolder<CheerfulItemCalculatorResultBinding>> by lazy {
        object : BaseQuickAdapter<CalculatorUser, BaseDataBindingHolder<CheerfulItemCalculatorResultBinding>>(R.layout.cheerful_item_calculator_result) {

            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemCalculatorResultBinding>,
                item: CalculatorUser
            ) {
                holder.dataBinding?.let { binding ->
                    binding.tvName.text = item.nickname

                    binding.ivHead.loadImageCheerful(url = item.headImg)

                    binding.tvCalculatorValue.text = item.giftPoints.toString()

                    // bindingAdapterPosition is zero-based, so adding 1 gives the rank shown. For
                    // example, position 3 shows as "4".
                    val index = holder.bindingAdapterPosition + 1

                    // Text and background are cleared on every bind because holders are recycled.
                    // Without this, a row that once showed the rank 1 medal and is rebound as rank
                    // 5 would keep the medal.
                    binding.tvIndex.text = ""
                    binding.tvIndex.setBackgroundResource(0)
                    when (index) {
                        1 -> binding.tvIndex.setBackgroundResource(R.drawable.cheer_cal_rank1)
                        2 -> binding.tvIndex.setBackgroundResource(R.drawable.cheer_cal_rank2)
                        3 -> binding.tvIndex.setBackgroundResource(R.drawable.cheer_cal_rank3)
                        else -> binding.tvIndex.text = index.toString()
                    }

                }
            }
        }
    }


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.rvUsers.layoutManager = Cheerful_WrapContentLinearLayoutManager(mContext)
        vbCheerful.rvUsers.adapter = mUserAdapter

        // This is the only place the list reaches the adapter. Changing users later does not
        // refresh the rows.
        mUserAdapter.setList(users)
    }

    override fun getDialogHeight() = FrameLayout.LayoutParams.MATCH_PARENT


}
