/*
 * Shows the update dialog on the current activity when the 'newapp_upDateBean' config names a
 * version above the installed version code and userMustUp is "1" or "0". The shared flag is set
 * after the dialog shows, so every later call returns at once.
 */
@file:JvmName("Cheerful_CommonKt")

package com.valravia.cheerful_utils

import android.text.TextUtils
import com.valravia.CheerfulApp
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_data.Cheerful_UpDateBean
import com.valravia.cheerful_live.cheerful_dialog.Cheerful_UpdateDialog

fun showAppVersionCheerful() {
    if (Cheerful_DataHandler.isUpDataDialogIsShow) {
        return
    }
    val versionCode = CheerfulApp.application.run {
        packageManager.getPackageInfo(packageName, 0).versionCode
    }
    val configByKey = Cheerful_ConfigUtils.getConfigByKey("newapp_upDateBean")
    //升级提示
    val upDateBean = Cheerful_JsonUtil.parseDataCCheerful(configByKey, Cheerful_UpDateBean::class.java)
    // A null parse result ends the check without a dialog.
    var newVersionCode = upDateBean?.version ?: return
    if (newVersionCode > versionCode) {
        if (TextUtils.equals("1", upDateBean.userMustUp) ||
            TextUtils.equals("0", upDateBean.userMustUp)
        ) {
            Cheerful_UpdateDialog.show(CheerfulApp.application.currentActivity!!)
            Cheerful_DataHandler.isUpDataDialogIsShow = true
        }
    }
}
