/*
 * Bottom-sheet dialog shown when a user cannot create a room. The companion show() stores the
 * reason on a new instance and displays it. initCheerful() then shows that reason, wires the
 * recharge button and asks the view model for level details. The callback fills the current and
 * next grade, the progress bar and the upgrade experience, or closes the dialog when no data
 * arrives.
 */
package com.valravia.cheerful_home.room

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.valravia.base.clickN
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_pay.showPayDialog
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomCreateLevelBinding

/**
 * 创建房间时等级不足的弹窗
 */
class CheerCreateRoomLevelDialog : Cheerful_BaseBottomSheetDialogFragment<CheerRoomCreateLevelBinding>() {

    companion object {
        /**
         * 显示弹窗，desc 为不能创建房间的原因
         */
        fun show(activity: FragmentActivity, desc: String) {
            val createLevelDialog = CheerCreateRoomLevelDialog()
            // The reason must be set before show(), because initCheerful() copies it into the
            // view.
            createLevelDialog.errorReason = desc
            createLevelDialog.show(activity)
        }
    }

    private val viewModel by viewModels<CheerRoomCreateLevelModel>()
    private var errorReason = ""

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)

        vbCheerful.errorReason.text = errorReason

        vbCheerful.btnRecharge.clickN {
            // The sheet is closed first, allowing state loss, and the payment dialog is then
            // opened from mContext.
            dismissAllowingStateLoss()
            showPayDialog(mContext)
        }

        viewModel.queryUserLevelDetails {
           if (it == null) {
               dismissAllowingStateLoss()
               return@queryUserLevelDetails
           }
           vbCheerful.userLevel.text = getString(R.string.you_rich_level_lv_s, it.grade)
           vbCheerful.levelCur.text = "Lv ${it.grade}"
           vbCheerful.levelNext.text = "Lv ${it.nextGrade}"
           vbCheerful.levelProgress.progress = it.process
           vbCheerful.levelUpgrade.text = it.upgradeExp.toString()
        }
    }
}
