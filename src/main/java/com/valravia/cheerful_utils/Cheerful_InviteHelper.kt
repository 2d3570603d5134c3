/*
 * Decides whether an invitation should be shown, then sends the matching requests to the server.
 * showInviteDialog filters by user role, a stored flag and the invite type. It then hands off to
 * queryBdInfo or checkBindAgency, which fetch the inviter's details and show a dialog on the
 * current top activity. The reply and apply functions each send one request inside globalLaunch
 * and run the caller's runnable only when the result reports success, so any follow-up UI work is
 * left to the caller.
 */
package com.valravia.cheerful_utils

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_home.Cheerful_InivteAgencyDialog
import com.valravia.cheerful_home.Cheerful_InivteHostDialog
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.live.R

/**
 * Only normal users get past the first check; formIm lets an invite that arrives from IM bypass
 * the stored "showInviteDialog" flag, which otherwise suppresses the dialog.
 */
fun showInviteDialog(uid: String?, type: String?, inviteId: String?, formIm: Boolean) {
    if (!Cheerful_UserManager.isNormalUser) return
    if(Cheerful_KVUtil.getBoolean("showInviteDialog", false) && !formIm){
        return
    }
    // Types other than "3" and "1", including null, fall through and nothing is shown; users
    // already in the target role (agent or anchor) are skipped as well.
    if (TextUtils.equals(type, "3")) {
        //team邀请
        if(!Cheerful_UserManager.isAgent)queryBdInfo(uid, inviteId)
    } else if (TextUtils.equals(type, "1")) {
        //主播邀请
        if(!Cheerful_UserManager.isAnchorOrUserAnchor)checkBindAgency(uid, inviteId)
    }
}

fun checkBindAgency(uid: String?, inviteId: String?) {
    if (uid == null) return
    runCatching {
        globalLaunch{
            val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).queryGuildInfo(uid)
            if (requestResult.isSuccess) {
                // A successful result whose data is null shows no dialog.
                requestResult.data?.let { responseBdBean ->
                    val activity: Activity = Cheerful_AppManager.getAppManager().topActivity
                    // The dialog needs a FragmentManager, so if the top activity is a plain
                    // Activity the fetched info is dropped without any message.
                    if(activity is FragmentActivity){
                        Cheerful_InivteHostDialog.newInstance(uid, inviteId, responseBdBean).show(activity.supportFragmentManager, "Sama_InviteCreatorDialog")
                    }
                }
            } else {
                requestResult.message.toString()
            }
        }
    }
}

/// 展示bd邀请弹框的bd信息
fun queryBdInfo(uid: String?, inviteId: String?) {
    if (uid == null) return
    globalLaunch{
        // Follows the same flow as checkBindAgency, but it uses the simple BD info endpoint and
        // the agency dialog, and it has no runCatching around the launch.
        val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).queryBdSimpleInfo(uid)
        if (requestResult.isSuccess) {
            val responseBdBean = requestResult.data
            if (responseBdBean != null) {
                val activity: Activity = Cheerful_AppManager.getAppManager().topActivity
                if(activity is FragmentActivity) {
                    Cheerful_InivteAgencyDialog.newInstance(uid, inviteId, responseBdBean).show(activity.supportFragmentManager,  "Sama_InviteAgencyDialog")
                }
            }
        }
    }
}

//处理主播邀请
fun replyHostInvite(inviteId: String?, runnable: Runnable?) {
    // inviteId is used only for this guard; the request below carries just the fixed true flag.
    if (inviteId == null) return
    runCatching {
        globalLaunch{
            val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).replyCreatorInvite(true)
            if (requestResult.isSuccess) {
                runnable?.run()
            } else {
                requestResult.message.toString()
            }
        }
    }
}

//处理agent邀请
fun replyAgencyInvite(runnable: Runnable?, inviteId: String?, reject: Boolean) {
    if (inviteId == null) return
    runCatching {
        globalLaunch{
            // reject is forwarded as given, so one call serves both accepting and declining the
            // invite.
            val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).inviteReceipt(reject, inviteId)
            if (requestResult.isSuccess) {
                runnable?.run()
            } else {
                // Failure is reported with a short toast built from the application context,
                // because no activity is passed in.
                Toast.makeText(CheerfulApp.application, CheerfulApp.application.getString(R.string.str_unable_to_bind), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

//申请加入公会
fun applyGuild(uid: String?, bdDisplayId: String?, guildName: String?, whatsapp: String?, phone: String?, zone: String?, code: String?, runnable: Runnable?) {
    // No argument is checked for null here; all seven values go to the request unchanged.
    runCatching {
        globalLaunch{
            val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).applyGuild(uid, bdDisplayId, guildName, whatsapp, phone, zone, code)
            if (requestResult.isSuccess) {
                runnable?.run()
            } else {
                requestResult.message.toString()
            }
        }
    }
}

fun submitAnchorBaseInfo(agencyUid: String?, runnable: Runnable?) {
    if (agencyUid == null) return
    globalLaunch{
        // When user info is missing, appId, userId and nickname are sent as empty strings rather
        // than aborting the submit.
        val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).submitAnchorBaseInfo(agencyUid, Cheerful_UserManager.getUserInfo()?.appId ?: "", Cheerful_UserManager.getUserInfo()?.userId ?: "", Cheerful_UserManager.getUserInfo()?.nickname ?: "")
        if (requestResult.isSuccess) {
            runnable?.run()
        } else {
            requestResult.message.toString()
        }
    }
}

//用户主播申请
fun applyUserAnchor(agencyUid: String?, runnable: Runnable?) {
    // As in submitAnchorBaseInfo, the function returns before any request when agencyUid is null.
    if (agencyUid == null) return
    runCatching {
        globalLaunch{
            val requestResult = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java).applyUserAnchor(agencyUid)
            if (requestResult.isSuccess) {
                runnable?.run()
            } else {
                requestResult.message.toString()
            }
        }
    }
}
