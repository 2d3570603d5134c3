/*
 * Shows short centered toasts, either from a string resource read through the current activity or
 * from text, skipping null text.
 */
package com.valravia.cheerful_utils

import com.valravia.CheerfulApp
import com.valravia.base.toastCenter

class Cheerful_ToastUtil {
    companion object {
        fun showShort(res: Int){
            val mContext = CheerfulApp.application.currentActivity
            mContext?.getString(res).toastCenter()
        }

        fun showShort(content: String?){
            content?.toastCenter()
        }
    }
}
