/*
 * Opens purchase-related dialogs from any Context. Both showPayDialog overloads and
 * showPaymentDialog first look for a FragmentActivity. They use the passed context if it is one,
 * and otherwise the app manager's top activity when it is active. They return silently when
 * neither gives a FragmentActivity. The buy dialog's pay callback passes the chosen config into
 * showPaymentDialog, which opens the payment-method dialog.
 */
package com.valravia.cheerful_pay

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.valravia.cheer_first_recharge.CheerFirstRechargeDialog
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig
import com.valravia.cheerful_permission.isActive
import com.valravia.cheerful_profile.cheerful_recharge.Cheerful_PaymentMethodDialog
import com.valravia.cheerful_user.Cheerful_UserManager

fun showFirstRechargeDialog(context: Context?) {
    if (context == null) return
    // Does nothing when the first-recharge LiveData holds no value yet, so the dialog only opens
    // once the user manager has first-recharge info.
    Cheerful_UserManager.getUserFirstRechargeInfoLiveData().value?.run {
        CheerFirstRechargeDialog.show(context, this)
    }

}

/**
 * 创建支付对话框
 * @param context Context? 上下文，如果为null则使用当前Activity
 */
fun showPayDialog(context: Context?): Unit {
    // 显示购买弹框
    showPayDialog(context,false)
}

fun showPaymentDialog(context: Context?, payConfig: Cheerful_PayConfig) {
    // 判断context是否为FragmentActivity
    val activity = if (context is FragmentActivity) {
        context
    } else {
        // 如果不是FragmentActivity，尝试获取当前顶部Activity
        val topActivity = Cheerful_AppManager.getAppManager().topActivity
        // The top activity may be active but not a FragmentActivity; the check below rejects that
        // case as well.
        if (topActivity.isActive) topActivity else null
    }
    
    // 类型检查，确保context是FragmentActivity
    val fragmentActivity = if (activity is FragmentActivity) {
        activity
    } else {
        null
    }
    
    // 如果无法获取有效的Activity，则返回
    if (fragmentActivity == null) {
        return
    }
    
    // 显示支付方式选择对话框
    Cheerful_PaymentMethodDialog.show(fragmentActivity, payConfig)
}

/**
 * insufficient is passed unchanged to the buy dialog. The pay callback captures the original
 * context rather than the resolved activity, so showPaymentDialog repeats the activity lookup when
 * a config is picked.
 */
fun showPayDialog(context: Context?,insufficient:Boolean): Unit {
    // 判断context是否为FragmentActivity
    val activity = if (context is FragmentActivity) {
        context
    } else {
        // 如果不是FragmentActivity，尝试获取当前顶部Activity
        val topActivity = Cheerful_AppManager.getAppManager().topActivity
        if (topActivity.isActive) topActivity else null
    }
    
    // 类型检查，确保context是FragmentActivity
    val fragmentActivity = if (activity is FragmentActivity) {
        activity
    } else {
        null
    }
    
    // 如果无法获取有效的Activity，则返回
    if (fragmentActivity == null) {
        return
    }

    // 显示购买弹框
    Cheerful_BuyDialog.show(
        activity = fragmentActivity,
        onPay = { payConfig ->
            // 处理支付方式选择逻辑
            showPaymentDialog(context, payConfig)
        },
        insufficient
    )
}
