/*
 * Handles a completed recharge. It sends a local broadcast carrying the payment extra, shows the
 * success dialog for every type except 1, and then passes null to the first-recharge info of
 * Cheerful_UserManager.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valravia.CheerfulApp
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayMessageExtra
import com.valravia.cheerful_user.Cheerful_UserManager

object Cheerful_PayUtils {

    private const val KEY_PAY_MESSAGE = "key_pay_message"
    const val ACTION_PAY_SUCCESS = "ACTION_PAY_SUCCESS"


    fun paySuccess(extra: Cheerful_PayMessageExtra, showBalance: Boolean) {
        //充值成功的本地广播分发事件
        LocalBroadcastManager.getInstance(CheerfulApp.application).sendBroadcast(
            Intent(ACTION_PAY_SUCCESS)
                .apply {
                    // Receivers of ACTION_PAY_SUCCESS read the extra under KEY_PAY_MESSAGE.
                    putExtra(KEY_PAY_MESSAGE, extra)
                })
        // The broadcast has already been sent. Without a current activity, both the dialog and the
        // first-recharge update are skipped.
        val activity = CheerfulApp.application.currentActivity ?: return
        // Type 1 payments get no success dialog, but still reach the first-recharge update.
        if (extra.type != 1) {
            Cheerful_RechargeSuccessDialog.show(
                activity, extra.coinNum, showBalance
            )
        }
        Cheerful_UserManager.userFirstRechargeInfoLiveData.editFlow(null)
    }
}
