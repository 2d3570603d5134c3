/*
 * Click handler that ignores the clicked View and shows the first-recharge dialog over the given
 * live activity.
 */
package com.valravia.cheerful_live.cheerful_room

import android.view.View
import com.valravia.cheerful_pay.showFirstRechargeDialog

class FirstRechargeLambda(private val activity: Cheerful_BaseLiveActivity<*, *>) : (View) ->  Unit {
    override fun invoke(view: View) {
        showFirstRechargeDialog(activity)
    }

}
