/*
 * Shows a centered popup with the recharged coin amount and, optionally, the account balance. show
 * creates the popup and sets chargeCount before displaying it, so onCreate can read that value.
 * The balance first shows the cached gold count and is then refreshed from the account in a
 * coroutine.
 */
package com.valravia.cheerful_profile.cheerful_recharge

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.goneCheerful
import com.valravia.cheerful_utils.visibleCheerful
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRechargeSuccessBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.CenterPopupView
import kotlinx.coroutines.launch

class Cheerful_RechargeSuccessDialog(
    context: Context,
    val showBalance: Boolean
) : CenterPopupView(context) {

    /**
     * Written by show before the popup is displayed. It is 0 if the popup is built any other way.
     */
    private var chargeCount: Int = 0

    /**
     * Lazy so the binding is created in onCreate, after popupImplView exists.
     */
    private val vb by lazy {
        CheerfulDialogRechargeSuccessBinding.bind(popupImplView)
    }

    companion object {
        fun show(context: Context, chargeCount: Int,showBalance:Boolean) {
            Cheerful_RechargeSuccessDialog(context,showBalance).apply {
                this.chargeCount = chargeCount
            }.let {
                // Back press and outside touches are disabled, so only the OK button closes it. It
                // is destroyed on dismiss.
                XPopup
                    .Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(it)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_recharge_success
    }

    override fun onCreate() {
        super.onCreate()
        // For example, a chargeCount of 100 is shown as "+100".
        vb.tvChargeCount.text = "+" + chargeCount
        if (showBalance){
            vb.llBalance.visibleCheerful()
        } else {
            vb.llBalance.goneCheerful()
        }
        // A negative cache means the count is unknown, so the layout's default text stays.
        if (Cheerful_UserManager.userGoldCountCache >= 0) {
            vb.tvBalance.text = Cheerful_UserManager.userGoldCountCache.toString()
        }

        lifecycleScope.launch {
            // Errors are swallowed, and a null gold value leaves the cached balance in place.
            runCatching {
                Cheerful_UserManager.getUserAccount()?.gold
            }.onSuccess {
                if (it != null) vb.tvBalance.text = it.toString()
            }
        }
        vb.btnOk.setOnClickListener {
            dismiss()
        }
    }
}
