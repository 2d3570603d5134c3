/*
 * A bottom sheet lets the user pick a scoring mode, a battle duration and a blue and a red seat,
 * then asks the view model to create the battle. initCheerful wires the views first, then requests
 * the time config, then observes it. The first option that arrives is preselected. Each seat
 * picker's callback stores the chosen seat, swaps the avatar and re-runs checkStartState, so Start
 * is enabled only when both sides are filled. The dialog dismisses itself from the createBattle
 * callback.
 */
package com.valravia.cheerful_live.cheerful_battle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.click
import com.valravia.base.getIntValue
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkTimeOption
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_room.cheerful_battle.Cheerful_CreateBattleViewModel
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreateBattleBinding

@SuppressLint("NotifyDataSetChanged")
class Cheerful_CreateBattleDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreateBattleBinding>() {

    private var roomId = 0

    /**
     * Position in modeList that is sent unchanged to createBattle: 0 for the votes entry, 1 for
     * the coins entry.
     */
    private var checkModeIndex = 0
    private val modeList by lazy { mutableListOf(getString(R.string.votes), getString(R.string.coins)) }
    /**
     * Holds the highlighted duration, matched by equality in TimeOptionAdapter.convert. It is set
     * to the first received option, so it stays null if the config list is empty.
     */
    var checkTimeOption: Cheerful_PkTimeOption? = null

    private val viewModel by viewModels<Cheerful_CreateBattleViewModel>()

    var blueSeatInfo: Cheerful_RoomSeatInfo? = null
    var redSeatInfo: Cheerful_RoomSeatInfo? = null


    /**
     * Tapping a row stores that option and redraws every row, which moves the selected background
     * to the matching item.
     */
    private val timeOptionAdapter by lazy { TimeOptionAdapter(R.layout.cheerful_item_battle_mode).apply {
        setOnItemClickListener { _, _, position ->
            checkTimeOption = getItem(position)
            notifyDataSetChanged()
        }

    } }

    /**
     * Never reassigned here, so getDimAmount always returns 0.
     */
    private var dimAmount = 0f

    /**
     * 检查开始按钮的状态
     */
    fun checkStartState() {
        if (blueSeatInfo != null && redSeatInfo != null) {
            vbCheerful.btnStart.alpha = 1f
            vbCheerful.btnStart.isEnabled = true
        } else {
            vbCheerful.btnStart.alpha = 0.5f
            vbCheerful.btnStart.isEnabled = false
        }
    }

    private fun initData() {
        viewModel.requestBattleTimeConfig()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        vbCheerful.ivQuestion.click {
            Cheerful_BattleRuleDialog.show(requireActivity())
        }
        // Both lists reuse the same item layout. The highlight is picked by comparing each row's
        // layoutPosition with checkModeIndex.
        vbCheerful.rvMode.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.cheerful_item_battle_mode, modeList) {
            override fun convert(holder: BaseViewHolder, item: String) {

                holder.getView<TextView>(R.id.rb).text = item
                if (holder.layoutPosition == checkModeIndex) {
                    holder.getView<TextView>(R.id.rb).setBackgroundResource(R.drawable.shape_room_item_select_bg)
                }else {
                    holder.getView<TextView>(R.id.rb).setBackgroundResource(R.drawable.shape_room_item_normal_bg)
                }

            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                checkModeIndex = position
                notifyDataSetChanged()
            }
        }
        vbCheerful.rvTime.adapter = timeOptionAdapter

        // Start is disabled at 0.7 alpha until the first checkStartState call, which switches it
        // to 0.5 or 1.
        vbCheerful.btnStart.alpha = 0.7f
        vbCheerful.btnStart.isEnabled = false

        vbCheerful.vBlue.click {
            // The side argument is 0 for blue, as opposed to 1 for red. The callback may hand back
            // null, which restores the add icon and disables Start again.
            Cheerful_CreateBattleSelectPersonDialog.show(requireActivity(), 0,  blueSeatInfo, redSeatInfo) {
                blueSeatInfo = it
                if (blueSeatInfo != null){
                    vbCheerful.ivBlueSelect.loadImageCheerful(url = blueSeatInfo?.avatarUrl)
                }else {
                    vbCheerful.ivBlueSelect.setImageResource(R.drawable.cheerful_ic_battle_add)
                }
                checkStartState()
            }
        }

        vbCheerful.vRed.click {
            Cheerful_CreateBattleSelectPersonDialog.show(requireActivity(), 1,  blueSeatInfo, redSeatInfo) {
                redSeatInfo = it
                if (redSeatInfo != null){
                    vbCheerful.ivRedSelect.loadImageCheerful(url = redSeatInfo?.avatarUrl)
                }else {
                    vbCheerful.ivRedSelect.setImageResource(R.drawable.cheerful_ic_battle_add)
                }
                checkStartState()
            }
        }

        vbCheerful.btnStart.click {
            // Sends the mode index, the selected option's timeOption through getIntValue, roomId,
            // and the seats ordered blue first, then red. Start is only clickable once both seats
            // are set.
            viewModel.createBattle(checkModeIndex,  checkTimeOption?.timeOption.getIntValue(),roomId, listOf(blueSeatInfo, redSeatInfo)) {
                dismissAllowingStateLoss()
            }
        }

    }

    private fun observe() {
        viewModel.run {
            timeOptionListLiveData.observe(this@Cheerful_CreateBattleDialog) {
                // Preselects the first option before the list is handed to the adapter, so the
                // highlight appears on the first redraw.
                checkTimeOption = it.firstOrNull()
                timeOptionAdapter.setList(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initCheerful(savedInstanceState: Bundle?) {
        // initView runs first so rvTime already has its adapter when the observed list arrives.
        initView()
        initData()
        observe()
    }

    companion object {
        fun show(activity: FragmentActivity, roomId: Int) {
            val fragment = Cheerful_CreateBattleDialog()
            // Stored before show so the Start click can pass it to createBattle.
            fragment.roomId = roomId
            fragment.show(activity.supportFragmentManager, "CreateBattleDialog")
        }
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun isDraggable(): Boolean {
        return false
    }

    inner class TimeOptionAdapter(layoutResId: Int) :
        BaseQuickAdapter<Cheerful_PkTimeOption, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: Cheerful_PkTimeOption) {

            holder.getView<TextView>(R.id.rb).text = item.timeSecondsFormat
            // Exactly one row is highlighted while checkTimeOption equals an item in the list.
            if (item == checkTimeOption) {
                holder.getView<TextView>(R.id.rb).setBackgroundResource(R.drawable.shape_room_item_select_bg)
            }else {
                holder.getView<TextView>(R.id.rb).setBackgroundResource(R.drawable.shape_room_item_normal_bg)
            }
        }
    }
}
