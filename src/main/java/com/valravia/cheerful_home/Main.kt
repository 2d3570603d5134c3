/*
 * Sends a user without a gender set to the information form. Any other user goes through a user
 * check and then opens the home screen, after which the other activities are closed.
 */
package com.valravia.cheerful_home

import android.content.Context
import android.content.Intent
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_login.fillInformation.Cheerful_FillInformationActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch

fun Context.startMainActivityCheer() {

    //判断用户是否填写了性别，新用户填写完性别才进入主页
    if (!Cheerful_UserManager.getGenderSet()) {
        startActivity(Intent(this@startMainActivityCheer, Cheerful_FillInformationActivity::class.java))
    } else {
        globalLaunch({

            // A failed check is swallowed here, so the home screen still opens.
            runCatching {
                Cheerful_UserManager.checkUserCheerful()
            }

            this@startMainActivityCheer.startActivity(
                Intent(this@startMainActivityCheer, Cheerful_HomeActivity::class.java)
            )

            //销毁其他activity
            Cheerful_AppManager.getAppManager().finishAllActivityUnLess(Cheerful_HomeActivity::class.java)
        })
    }
}
