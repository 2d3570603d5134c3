/*
 * Bottom sheet that lets the user pick a duration option and create a calculator for a room.
 * show() stores the room id and displays the dialog, and initCheerful then wires the views,
 * requests the time options from the view model and observes them. Each delivered list gets one
 * extra option appended, its first entry is preselected, and the adapter highlights that choice.
 * Tapping an option moves checkTimeConfig, which the start button sends with roomId to
 * createCalculator before dismissing on its callback.
 */
package com.valravia.cheerful_calculator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.click
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorTimeConfig
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreateCalculatorBinding

@SuppressLint("NotifyDataSetChanged")
class Cheerful_CreateCalculatorDialogCheerful : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreateCalculatorBinding>() {

    companion object {
        fun show(activity: FragmentActivity, roomId: Int) {
            val cheerful = Cheerful_CreateCalculatorDialogCheerful()
            cheerful.roomId = roomId
            cheerful.show(activity)
        }
    }

    /**
     * Read by the adapter's highlighting and the start button, and written by the item click
     * handler and the observer; null until the first list arrives.
     */
    var checkTimeConfig: Cheerful_CalculatorTimeConfig? = null

    private var roomId = 0
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun isDraggable(): Boolean {
        return false
    }

    private var dimAmount = 0f//背景阴影深浅，默认0,完全透明

    private val viewModel: Cheerful_CreateCalculatorViewModelCheerful by viewModels()

    private val timeOptionAdapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_CalculatorTimeConfig, BaseViewHolder>(R.layout.cheerful_item_calculator_time) {
            override fun convert(holder: BaseViewHolder, item: Cheerful_CalculatorTimeConfig) {
                val tvTime = holder.getView<TextView>(R.id.rb)
                tvTime.text = item.timeFormat
                // Only rows equal to the current selection get the selected background.
                if (item == checkTimeConfig) {
                    tvTime.setBackgroundResource(R.drawable.shape_room_item_select_bg)
                } else {
                    tvTime.setBackgroundResource(R.drawable.shape_room_item_normal_bg)
                }
            }
        }
            .apply {
                setOnItemClickListener { adapter, _, position ->
                    checkTimeConfig = getItem(position)
                    // Redraws every row so the previously selected one loses its highlight.
                    adapter.notifyDataSetChanged()
                }
            }
    }

    private fun initData() {
        viewModel.requestCalculatorConfig()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        vbCheerful.ivQuestion.click {
            Cheerful_CalculatorRuleDialogCheerful.show(requireActivity())
        }
        vbCheerful.rvTime.adapter = timeOptionAdapter
        vbCheerful.btnStart.click {
            if (checkTimeConfig == null) {
                // Ignores taps made before any options have loaded.
                return@click
            }
            viewModel.createCalculator(roomId, checkTimeConfig) {
                // Dismissal waits for createCalculator's callback, and the state-loss variant
                // avoids failing if the activity has already saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun observe() {
        viewModel.cheerfulCalculatorTimeConfigListLiveData.observe(this) {
            val list = it.toMutableList()
            // Because this entry is always added, list[0] below exists even when the view model
            // delivers an empty list, and that extra entry then becomes the selection.
            list.add(Cheerful_CalculatorTimeConfig(Int.MAX_VALUE))
            // Every new delivery resets the selection to the first option.
            checkTimeConfig = list[0]
            timeOptionAdapter.setList(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
        initData()
        observe()
    }

}
