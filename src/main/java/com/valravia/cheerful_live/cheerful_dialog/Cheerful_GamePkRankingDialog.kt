/*
 * Bottom-sheet dialog that shows the ranking of one game PK in a room. It fills the header from
 * the passed gamePk and asks the view model for the PK info. Each value posted to gameRankLiveData
 * replaces the list rows and restarts a countdown. Tapping the start area asks for a game URL,
 * opens it in a web-view bottom dialog, then closes this dialog. The countdown timer is the only
 * mutable state: it is replaced on each ranking value and cancelled on detach.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valravia.base.click
import com.valravia.base.clickAnim
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_live.cheerful_model.Cheerful_IGamePk
import com.valravia.cheerful_live.cheerful_room.Cheerful_GamePkRankingViewModel
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.millsTimeFormatCheerful
import com.valravia.cheerful_utils.secondTimeFormatCheerful
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewBottomDialog
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogGamePkRankingBinding
import com.valravia.live.databinding.CheerfulItemGamePkRankingBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Default arguments let the dialog be built with no arguments; roomId is then 0 and gamePk is
 * built only from zeros and nulls.
 */
class Cheerful_GamePkRankingDialog(
    private val roomId: Int = 0,
    private val gamePk: Cheerful_IGamePk = Cheerful_GamePkCheerful(0, 0, null, null, 0, 0, null),
) : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogGamePkRankingBinding>() {

    companion object {
        fun show(activity: FragmentActivity, roomId: Int, gamePk: Cheerful_IGamePk) {
            Cheerful_GamePkRankingDialog(roomId, gamePk).show(activity)
        }
    }

    private val viewModel by viewModels<Cheerful_GamePkRankingViewModel>()
    private val adapter by lazy {
        object : BaseQuickAdapter<Cheerful_GamePkCheerful.GamePkUser, BaseDataBindingHolder<CheerfulItemGamePkRankingBinding>>(R.layout.cheerful_item_game_pk_ranking) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<CheerfulItemGamePkRankingBinding>,
                item: Cheerful_GamePkCheerful.GamePkUser
            ) {
                holder.dataBinding?.run {
                    // The rank is the row position plus one, so the first row shows 1.
                    tvIndex.text = (holder.bindingAdapterPosition + 1).toString()
                    tvName.text = item.nickname
                    ivHead.loadImageCheerful(url = item.headImg)
                    tvNum.text = item.profitNum.toString()
                }
            }
        }
    }

    private var timer: CountDownTimer? = null
    /**
     * Any running timer is cancelled before the new one starts, so two timers never write to
     * tvTime at once; the new timer ticks every 1000 ms.
     */
    private fun startCountDown(remainMillSeconds: Int) {
        timer?.cancel()
        timer =
            object : CountDownTimer(remainMillSeconds.toLong(), 1000) {
                override fun onFinish() {
                    vbCheerful.tvTime.text = 0.millsTimeFormatCheerful()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Rounds the remaining milliseconds half-up to whole seconds, so 4500 ms shows
                    // as 5 and 4499 ms as 4.
                    val second =
                        BigDecimal.valueOf(millisUntilFinished).divide(
                            BigDecimal.valueOf(1000),
                            0,
                            RoundingMode.HALF_UP
                        )
                    vbCheerful.tvTime.text = second.secondTimeFormatCheerful()
                }
            }.apply { start() }
    }

    private fun stopCountDown() {
        timer?.cancel()
        vbCheerful.tvTime.text = 0.millsTimeFormatCheerful()
    }

    /**
     * Cancelling here keeps timer ticks from writing to the view after the dialog is gone.
     */
    override fun onDetach() {
        super.onDetach()
        stopCountDown()
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        with(vbCheerful) {
            ivGame.loadImageCheerful(fragment = this@Cheerful_GamePkRankingDialog, url = gamePk.gameUrl)
            tvTitle.text = gamePk.gameTitle
            ivClose.click { dismissAllowingStateLoss() }
            ivGameIcon.loadImageCheerful(url = gamePk.gameUrl)
            clStart.clickAnim {
                // The callback opens the returned URL first and then dismisses. It dismisses with
                // state loss allowed, so it does not throw if the state is already saved.
                viewModel.requestGameUrl(roomId, gamePk.gameCategory) { url ->
                    Cheerful_WebViewBottomDialog.show(requireActivity(), url)
                    dismissAllowingStateLoss()
                }
            }
            rvList.adapter = adapter
            // The result comes back only through the observer below, which is bound to this
            // fragment's lifecycle.
            viewModel.requestGamePkInfo(roomId, gamePk.pkId)
            viewModel.gameRankLiveData.observe(this@Cheerful_GamePkRankingDialog) {
                adapter.setList(it.rankList)
                // countDown is read as milliseconds, and every new value restarts the timer from
                // it.
                startCountDown(it.countDown)
            }
        }
    }
}
