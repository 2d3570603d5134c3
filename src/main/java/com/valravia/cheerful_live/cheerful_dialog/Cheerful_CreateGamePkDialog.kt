/*
 * Shows a bottom sheet where the user picks a game, a ranking rule and a duration for a game PK in
 * a room, then asks the view model to create it. show() stores the room id on a new instance and
 * displays it. initCheerful attaches the three list adapters, requests the PK config and observes
 * the result, which fills each list and preselects its first entry. Each adapter's row click
 * replaces the matching checked field and redraws its list. The start button sends the current
 * choices to createGamePk, and its success callback forwards the created PK to onCreateSuccess and
 * dismisses the sheet.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.click
import com.valravia.base.getIntValue
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkConfig
import com.valravia.cheerful_live.cheerful_room.Cheerful_CreateGamePkViewModel
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.secondFormatReadTimeCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogCreateGamePkBinding
import com.valravia.live.databinding.CheerfulItemGameModeBinding
import com.valravia.live.databinding.CheerfulItemGamePkGameBinding

/**
 * 创建游戏PK弹窗
 */
class Cheerful_CreateGamePkDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogCreateGamePkBinding>() {

    /**
     * Invoked from createGamePk's success callback with the created PK, just before the sheet
     * dismisses; nothing happens if the caller never set it.
     */
    var onCreateSuccess: ((Cheerful_GamePkCheerful) -> Unit)? = null

    /**
     * Assigned only by show(); it lives in this field and not in fragment arguments.
     */
    private var roomId = 0

    private val viewModel: Cheerful_CreateGamePkViewModel by viewModels()

    private val gameAdapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_GamePkConfig.GameConfig, BaseDataBindingHolder<CheerfulItemGamePkGameBinding>>(
                R.layout.cheerful_item_game_pk_game
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemGamePkGameBinding>,
                item: Cheerful_GamePkConfig.GameConfig
            ) {
                holder.dataBinding?.apply {
                    ivGame.loadImageCheerful(url = item.gameUrl)
                    tvName.text = item.gameTitle
                    // Highlighting is decided by equality with the stored selection, not by row
                    // position, so any row equal to checkedGame is drawn as checked.
                    val isCheerful = checkedGame == item
                    root.setBackgroundResource(
                        if (isCheerful) R.drawable.cheerful_bg_game_pk_game_checked else R.drawable.cheerful_bg_game_pk_game
                    )
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                checkedGame = getItem(position)
                // Rebinds every row so the previously highlighted game also gets its plain
                // background back.
                notifyDataSetChanged()
            }
        }
    }

    private val rankingMethodAdapter by lazy {
        object :
            BaseQuickAdapter<Cheerful_GamePkConfig.PkRule, BaseDataBindingHolder<CheerfulItemGameModeBinding>>(
                R.layout.cheerful_item_game_mode
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemGameModeBinding>,
                item: Cheerful_GamePkConfig.PkRule
            ) {
                holder.dataBinding?.apply {
                    // The radio buttons act as a single choice only because each bind recomputes
                    // their checked state from checkedRankingMethod.
                    rb.isChecked = checkedRankingMethod == item
                    rb.text = item.desc
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                checkedRankingMethod = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    private val timeAdapter by lazy {
        object :
            BaseQuickAdapter<Int, BaseDataBindingHolder<CheerfulItemGameModeBinding>>(
                R.layout.cheerful_item_game_mode
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemGameModeBinding>,
                item: Int
            ) {
                holder.dataBinding?.apply {
                    rb.text = item.secondFormatReadTimeCheerful()
                    rb.isChecked = checkedTime == item
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                checkedTime = getItem(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Stays null until the config arrives, and becomes null if the arriving list is empty.
     */
    private var checkedRankingMethod: Cheerful_GamePkConfig.PkRule? = null

    private var checkedGame: Cheerful_GamePkConfig.GameConfig? = null

    private var checkedTime: Int? = null

    private fun initData() {
        viewModel.requestGamePkConfig()
    }

    private fun initView() {
        vbCheerful.apply {
            rvGames.adapter = gameAdapter
            rvMethod.adapter = rankingMethodAdapter
            rvTime.adapter = timeAdapter

            ivQuestion.setOnClickListener {
                // Passes this sheet's root height to the rules dialog.
                Cheerful_CreateGamePkRuleDialog.show(requireActivity(), root.height)
            }

            btnStart.click {
                // Each nullable choice goes through getIntValue(), so the request is still sent
                // when a selection is missing.
                viewModel.createGamePk(
                    roomId,
                    checkedTime.getIntValue(),
                    checkedGame?.gameCategory.getIntValue(),
                    checkedRankingMethod?.pkRule.getIntValue()
                ) {
                    onCreateSuccess?.invoke(it)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun observe() {
        viewModel.apply {
            cheerfulGamePkConfigLiveData.observe(this@Cheerful_CreateGamePkDialog) {
                // The selection is set before setList, so the first bind already shows the first
                // game highlighted.
                checkedGame = it.gameConfigList?.firstOrNull()
                gameAdapter.setList(it.gameConfigList)

                // apply runs only for a non-null list, so a null pkRuleList keeps the previous
                // rule, while an empty list clears it to null.
                it.pkRuleList?.apply {
                    checkedRankingMethod = firstOrNull()
                }
                rankingMethodAdapter.setList(it.pkRuleList)

                // Unlike the rule list, a null time list also clears checkedTime.
                checkedTime = it.pkTimeList?.firstOrNull()
                timeAdapter.setList(it.pkTimeList)
            }
        }
    }

    /**
     * Requests the full available height for the sheet.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Adapters are attached before any data exists, and observing after the request still receives
     * the result because LiveData delivers its latest value to a newly active observer.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        initView()
        initData()
        observe()
    }

    companion object {
        fun show(activity: FragmentActivity, roomId: Int) {
            // The room id is set on the instance before show(), so initView already sees it when
            // the start button is clicked.
            Cheerful_CreateGamePkDialog().apply {
                this.roomId = roomId
            }.show(activity)
        }
    }

}
