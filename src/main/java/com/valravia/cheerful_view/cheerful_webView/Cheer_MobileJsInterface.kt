/*
 * Exposes native actions to JavaScript running in a WebView: opening screens, entering rooms,
 * sharing, showing the pay dialog, logging out and clearing cookies. Most handlers follow the same
 * path. They look up the app's top activity, stop unless its isActive check passes, and read an
 * optional JSON string before acting. UI work is posted through TaskExecutor.runOnMainThread,
 * because JavascriptInterface methods are called on a WebView background thread rather than the
 * main thread. The Runnable given at construction is the page-close callback, and the URL from the
 * secondary constructor is what openActivityDetail reopens.
 */
package com.valravia.cheerful_view.cheerful_webView

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import com.valravia.base.getIntValue
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_family.Cheerful_FamilyDetailActivity
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_pay.showPayDialog
import com.valravia.cheerful_permission.isActive
import com.valravia.cheerful_profile.CheerEditProfileActivity
import com.valravia.cheerful_profile.cheerful_recharge.CheerRechargeActivity
import com.valravia.cheerful_share.openActivityShare
import com.valravia.cheerful_share.openInviteShare
import com.valravia.cheerful_share.shareAppsWithFb
import com.valravia.cheerful_svip.Cheerful_PrivilegeSettingActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import executor.TaskExecutor
import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor takes only the page-close callback, so detailUrl and title stay null
 * unless the secondary constructor is used.
 */
class Cheer_MobileJsInterface(runnable: Runnable) {
    /**
     * Read only by openActivityDetail, which passes it to startCheerful as-is, including null when
     * the primary constructor was used.
     */
    private var detailUrl : String? = null
    private var title : String? = null
    /**
     * Run by both exitPage and close; it is never reassigned after construction.
     */
    private var mOnPageCloseRunnable : Runnable? = runnable

    companion object {
        const val TAG = "LWChat_MobileJsInterface"
        const val MOBILEJS = "mobilejs"
    }

    /**
     * Delegates to the primary constructor first so the close callback is set, then stores the URL
     * used by openActivityDetail.
     */
    constructor(url: String?, title: String?, runnable: Runnable) : this(runnable) {
        this.detailUrl = url
        this.title = title
    }

    @JavascriptInterface
    fun dockPayUrl(url: String) {
    }

    @JavascriptInterface
    fun exitPage() {
        // Posted rather than run directly because the callback may close UI, and this method is
        // entered on a WebView background thread.
        TaskExecutor.runOnMainThread { mOnPageCloseRunnable?.run() }
    }

    @JavascriptInterface
    fun close() {
        // Same behaviour as exitPage, so a page can call either name to close.
        TaskExecutor.runOnMainThread { mOnPageCloseRunnable?.run() }
    }

    @JavascriptInterface
    fun showInviteEarnedReward(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        if (TextUtils.isEmpty(params)) return
        try {
            val jsonObject = JSONObject(params)
            jsonObject.optString("url")
            jsonObject.optString("rank")
            TaskExecutor.runOnMainThread { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun gotoLiveVoice() {
        if (Cheerful_RoomInfoManager.getInstance().inRoom()) return
        val topActivity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!topActivity.isActive) return
    }

    /**
     * 在房间内时使用当前房间，否则使用参数中的 roomId 进入房间
     */
    @JavascriptInterface
    fun gotoSendGift(params: String?) {
        try {
            val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
            if (!activity.isActive) return
            // A room the user is already in takes priority over the JSON; e.g. while in room 1234,
            // params {"roomId":"99"} still leads to entering 1234.
            val roomId = if (Cheerful_RoomInfoManager.getInstance().inRoom()) {
                Cheerful_RoomInfoManager.getInstance().roomId.toString()
            } else {
                // Parse failures throw here and are caught below, so no room is entered.
                JSONObject(params).optString("roomId")
            }
            // Filters out the empty string that optString returns for a missing key, and the
            // literal text null that a null value can become after toString.
            if (TextUtils.isEmpty(roomId) || TextUtils.equals(roomId, "null")) return
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity, roomId.getIntValue())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun handleSendMessage(data: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return

        TaskExecutor.runOnMainThread {
            if (!TextUtils.isEmpty(data)) {
                try {
                    val userItem = JSONObject(data)
                    userItem.getString("uid")
                    userItem.getString("nickname")
                    userItem.getString("headImg")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JavascriptInterface
    fun handleUserDetail(data: String) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        TaskExecutor.runOnMainThread {
            if (!TextUtils.isEmpty(data)) {
                try {
                    val userInfo = JSONObject(data)
                    // Returning early when uid is absent keeps getString from throwing and avoids
                    // logging a stack trace for a missing key.
                    if (!userInfo.has("uid")) return@runOnMainThread
                    val uid = userInfo.getString("uid")
                    CheerUserDetailsActivity.openActivity(activity, uid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 跳转到游戏
     * @param params
     */
    @JavascriptInterface
    fun gotoGame(params: String?) {
        TaskExecutor.runOnMainThread {
            try {
                val jsonObject = JSONObject(params)
                // optInt returns 0 when gameCategory is missing or not numeric, so addView is then
                // called with category 0.
                val category = jsonObject.optInt("gameCategory")
                CheerIGameManager.instance.addView(category, "gotoGame")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun gameLoadCompleted() {

    }

    @JavascriptInterface
    fun goPurchaseActivity() {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        // The activity is captured on the calling thread after the isActive check and then used
        // later on the main thread.
        TaskExecutor.runOnMainThread { CheerRechargeActivity.openActivity(activity) }
    }

    @JavascriptInterface
    fun goPersonalActivity(userId: String?, appId: String?) {
        // Both arguments must be non-null before anything opens, but only userId is passed to the
        // details screen.
        if (userId == null || appId == null) return
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        TaskExecutor.runOnMainThread { CheerUserDetailsActivity.openActivity(activity, userId) }
    }

    @JavascriptInterface
    fun openActivityDetail() {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        // Opens detailUrl in a new WebView screen with asConfigLayout set, which is the only place
        // the stored URL is used.
        TaskExecutor.runOnMainThread { Cheerful_WebViewActivity.startCheerful(activity, detailUrl, asConfigLayout = true) }
    }

    /**
     * 打开编辑页面
     * @param params
     */
    @JavascriptInterface
    fun openEditUserInfo(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            jsonObject.optBoolean("openBio")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TaskExecutor.runOnMainThread {
            // Unlike most handlers here, the activity is looked up on the main thread at run time
            // and checked with isFinishing and isDestroyed instead of isActive.
            val lastActivity = Cheerful_AppManager.getAppManager().topActivity
            if (lastActivity != null && !lastActivity.isFinishing && !lastActivity.isDestroyed) {
                CheerEditProfileActivity.openActivity(lastActivity)
            }
        }
    }

    @JavascriptInterface
    fun openRecordVideoPanel() {

    }

    @JavascriptInterface
    fun openUploadPhotoPanel() {

    }

    /**
     * 分享弹窗
     * @param params
     */
    @JavascriptInterface
    fun openActivityShare(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        // params is passed unparsed to the share extension, which handles its own format.
        TaskExecutor.runOnMainThread { activity.openActivityShare(params) }
    }

    /**
     * 邀请弹窗
     * @param params
     */
    @JavascriptInterface
    fun openInviteShare(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        // As with openActivityShare, the raw params string goes straight to the invite-share
        // extension.
        TaskExecutor.runOnMainThread { activity.openInviteShare(params) }
    }

    /**
     * 打开特权设置界面
     */
    @JavascriptInterface
    fun openPrivilegeSetting(){
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        Cheerful_PrivilegeSettingActivity.startSVipSettingActivity(activity)
    }

    /**
     * 跳转指定房间
     */
    @JavascriptInterface
    fun handleJumpRoom(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        if (TextUtils.isEmpty(params)) return
        try {
            val jsonObject = JSONObject(params)
            // optString gives an empty string for a missing roomId, which stops on the next line;
            // unlike gotoSendGift, the current room is not considered.
            val roomId = jsonObject.optString("roomId")
            if (TextUtils.isEmpty(roomId)) return
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity, roomId.getIntValue())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开充值弹窗
     */
    @JavascriptInterface
    fun handlePaidPage() {
        TaskExecutor.runOnMainThread {
            // The top activity is resolved only once the main thread runs the task, so it reflects
            // whatever screen is on top at that moment.
            val activity = Cheerful_AppManager.getAppManager().topActivity ?: return@runOnMainThread
            showPayDialog(activity)
        }
    }

    @JavascriptInterface
    fun handleLoginOut() {
        // Logout runs on the main thread regardless of which activity is on top.
        TaskExecutor.runOnMainThread { Cheerful_UserManager.logout() }
    }

    @JavascriptInterface
    fun handleJumpSetPayPwd() {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return

        if (!activity.isActive) return
        TaskExecutor.runOnMainThread { }
    }

    @JavascriptInterface
    fun tgAuthLoginSuccess(params: String?) {

    }

    @JavascriptInterface
    fun goTgCommunity() {
        TaskExecutor.runOnMainThread { }
    }

    @JavascriptInterface
    fun tgAuthLoginDataClean() {
        TaskExecutor.runOnMainThread {
            runCatching {
                // runCatching swallows any exception from getting or using the cookie manager, so
                // a failure here does not reach the caller.
                val cookieManager: CookieManager = CookieManager.getInstance()
                // Passing null means no callback is told when removal finishes; flush then writes
                // the emptied cookie store to persistent storage.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            }
        }
    }

    @JavascriptInterface
    fun goFamilyActivity(familyId: String) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        // The family id arrives as a string from JavaScript and is converted with getIntValue
        // before starting the family screen.
        TaskExecutor.runOnMainThread { Cheerful_FamilyDetailActivity.start(activity, familyId.getIntValue()) }
    }

    @JavascriptInterface
    fun gotoVoiceTask(params: String?) {
        if (params == null) return

        TaskExecutor.runOnMainThread {
            kotlin.runCatching {
                val jsonObject = JSONObject(params)
                val id = jsonObject.optString("taskId")
                id.toInt()
            }
        }
    }

    @JavascriptInterface
    fun handlerJumpH5(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        if (TextUtils.isEmpty(params)) return
        try {
            val jsonObject = JSONObject(params)
            // A missing jumpH5 yields an empty string, which is still passed to startCheerful.
            val url = jsonObject.optString("jumpH5")
            jsonObject.optString("title")
            TaskExecutor.runOnMainThread { Cheerful_WebViewActivity.startCheerful(activity, url, asConfigLayout = true) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 分享
     * @param params
     */
    @JavascriptInterface
    fun shareToFacebook(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return
        TaskExecutor.runOnMainThread { shareAppsWithFb(activity, params) }
    }

    /**
     * 分享到 Whatsapp 应用
     */
    @JavascriptInterface
    fun shareToWhatsapp(data: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return

        // Any exception while parsing data, whether from null or malformed input, becomes null
        // through getOrNull and ends the call.
        val jsonObject = runCatching { JSONObject(data) }.getOrNull() ?: return
        val text = jsonObject.optString("text")
        // A missing or empty text field stops the share before any intent is built.
        if (TextUtils.isEmpty(text)) return
        TaskExecutor.runOnMainThread {
            try {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.setType("text/plain")
                // FLAG_ACTIVITY_NEW_TASK lets the share target open in its own task rather than on
                // top of the calling activity's stack.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Pinning the package limits the send to WhatsApp; if it is not installed,
                // startActivity throws ActivityNotFoundException, which the catch swallows.
                sendIntent.setPackage("com.whatsapp") // Whatsapp包名
                activity.startActivity(sendIntent)

            } catch (e: Exception) {
                return@runOnMainThread
            }
        }
    }

    /**
     * 分享到 Messenger 应用
     */
    @JavascriptInterface
    fun shareToMessagers(data: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
        if (!activity.isActive) return

        // Same parsing rule as shareToWhatsapp: any parse exception returns without sharing.
        val jsonObject = runCatching { JSONObject(data) }.getOrNull() ?: return
        val text = jsonObject.optString("text")
        if (TextUtils.isEmpty(text)) return
        TaskExecutor.runOnMainThread {
            try {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.setType("text/plain")
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Pinning the package limits the send to Messenger; if it is missing, the
                // resulting exception is caught and the share is silently dropped.
                sendIntent.setPackage("com.facebook.orca") // Messenger 包名
                activity.startActivity(sendIntent)
            } catch (e: Exception) {
                return@runOnMainThread
            }
        }
    }

    // js消息跳转到充值支付
    @JavascriptInterface
    fun handleRechargeDetail() {
        TaskExecutor.runOnMainThread {
            // Opens the same pay dialog as handlePaidPage; a null top activity simply skips the
            // dialog.
            val activity = Cheerful_AppManager.getAppManager().topActivity
            if (activity != null) showPayDialog(activity)
        }
    }

    /**
     * 成为男主播
     */
    @JavascriptInterface
    fun becomeMaleAnchor() {
    }
}
