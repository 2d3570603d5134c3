/*
 * Bridges a WebView page to native screens and data: each @JavascriptInterface method is a call
 * the page can make, usually taking a JSON string and opening an activity, a share intent or the
 * photo picker. Replies go back through notifyH5CallCheerful, which wraps a JSON envelope from
 * notifyBasicDataCheerful in a call to window.handleComplete; photo uploads reply separately
 * through window.uploadCompleted. WebView invokes these methods on a background thread, so UI work
 * is handed to the lifecycle scope, runOnUiThread or TaskExecutor. Many handlers target the app
 * manager's top activity, usually after an isActive check, rather than the activity passed to the
 * constructor.
 */
package com.valravia.cheerful_view.cheerful_webView

import android.content.Intent
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.base.getIntValue
import com.valravia.base.lllog
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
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
import com.valravia.cheerful_sk.CheerfulKeyConst
import com.valravia.cheerful_svip.Cheerful_PrivilegeSettingActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_utils.Cheerful_LogUtil
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.register
import com.valravia.cheerful_utils.toJSONObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import executor.TaskExecutor
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * @param onClose closes the page's host when the page asks (close, handleFaceCheck); without it the
 * activity finishes (a web page sheet passes its own dismiss, so that only the sheet closes).
 */
class Cheerful_AndroidJs(val activity: FragmentActivity, val webView: WebView, private val onClose: (() -> Unit)? = null) {

    /**
     * Sends the handleComplete notice first and then opens the picker, so the page hears of the
     * request before the upload result arrives through uploadCompleted.
     */
    @JavascriptInterface
    fun uploadPhotoHandle() {
        notifyH5CallCheerful("uploadPhotoHandle")
        selectImageCheerful()
    }

    private fun selectImageCheerful() {
        // The picker launcher is obtained through register and launched inside the lifecycle
        // scope, so both steps run on the main thread even though the bridge call arrives on
        // WebView's background thread.
        activity.lifecycleScope.launch {
            val pickMedia = activity.register(
                contract = ActivityResultContracts.PickVisualMedia(),
                callback = { uri ->
                    if (uri != null) {
                        activity.lifecycleScope.launch {
                            // The upload runs in a fresh coroutine so the picker callback returns
                            // at once; its returned URL is put into the JS call as a quoted string
                            // literal.
                            val url = Cheerful_OSSUtils.uploadFileCheerful(uri)
                            webView.evaluateJavascript(
                                "javascript:window.uploadCompleted('$url')",
                                null
                            )
                        }
                    }
                })

            // Launch the photo picker for the configured image type.
            pickMedia.launch(PickVisualMediaRequest(CheerfulKeyConst.imageSelectJpeg))
        }
    }

    @JavascriptInterface
    fun getUserInfo() {
        notifyH5CallCheerful("getUserInfo")
    }

    /**
     * Whatever the payload holds, the edit-profile screen is opened; a malformed or null params
     * string only prints a stack trace before that.
     */
    @JavascriptInterface
    fun openEditUserInfo(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val isOpenBio = jsonObject.optBoolean("openBio")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        TaskExecutor.execute {
            // The current top activity is used rather than the constructor's activity, and a
            // missing, finishing or destroyed one quietly cancels the navigation.
            val actCtx = Cheerful_AppManager.getAppManager().topActivity
            if (actCtx == null || actCtx.isFinishing || actCtx.isDestroyed) {
                return@execute
            }
            CheerEditProfileActivity.openActivity(actCtx)
        }
    }

    // 打开特权设置
    @JavascriptInterface
    fun openPrivilegeSetting() {
        // This local shadows the constructor's activity, so the settings screen opens on top of
        // whatever the app manager reports as topmost.
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        Cheerful_PrivilegeSettingActivity.startSVipSettingActivity(activity!!)
    }

    // 活动分享
    @JavascriptInterface
    fun openActivityShare(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return

        TaskExecutor.execute {
            activity!!.openActivityShare(params)
        }
    }

    @JavascriptInterface
    fun openFaceAuthentication(params: String) {

    }

    /**
     * Opens recharge from the activity that owns this bridge, not the top activity.
     */
    @JavascriptInterface
    fun handleRechargeDetail() {
        // 去充值
        notifyH5CallCheerful("handleRechargeDetail")
        CheerRechargeActivity.openActivity(activity)

    }

    @JavascriptInterface
    fun openRecordVideoPanel() {}

    /**
     * Like close, it replies and then closes the host; the close is posted with runOnUiThread
     * because finishing or dismissing must happen on the main thread.
     */
    @JavascriptInterface
    fun handleFaceCheck(params: String) {
        notifyH5CallCheerful("handleFaceCheck")
        activity.runOnUiThread { onClose?.invoke() ?: activity.finish() }
    }

    @JavascriptInterface
    fun goFamilyActivity(familyId: String) {
        Cheerful_FamilyDetailActivity.start(activity, familyId.getIntValue())
        notifyH5CallCheerful("goFamilyActivity")
    }

    /**
     * getString throws if the payload has no uid, and nothing here catches it, so such a call
     * opens no chat and sends no reply.
     */
    @JavascriptInterface
    fun handleSendMessage(params: String) {
        val uid = params.toJSONObject().getString("uid")
        Cheerful_MessageActivity.start(activity, uid)
        notifyH5CallCheerful("handleSendMessage")
    }

    @JavascriptInterface
    fun handleLoginOut() {
        // Logs out before replying; the reply uses the name "logout", not this method's own name.
        Cheerful_UserManager.logout()
        notifyH5CallCheerful("logout")
    }

    @JavascriptInterface
    fun openUploadPhotoPanel() {

    }

    /**
     * The reply carries no result here because notifyBasicDataCheerful fills in screen and version
     * data for this method name itself.
     */
    @JavascriptInterface
    fun getSystemInfo() {
        notifyH5CallCheerful("getSystemInfo")
    }

    @JavascriptInterface
    fun handleJumpSetPayPwd() {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        TaskExecutor.execute {
            // Intentionally empty.
        }
    }

    /**
     * Only a null top activity stops the dialog; no isActive check is made here.
     */
    @JavascriptInterface
    fun handlePaidPage() {
        TaskExecutor.execute {
            val activity = Cheerful_AppManager.getAppManager().topActivity ?: return@execute
            showPayDialog(activity)
        }

    }

    @JavascriptInterface
    fun tgAuthLoginSuccess(params: String?) {
    }

    @JavascriptInterface
    fun handleToMineRoom() {
        notifyH5CallCheerful("handleToMineRoom")
    }

    /**
     * Encodes as form data in UTF-8, so spaces become "+" and quotes become %22, e.g. {"a":1}
     * becomes %7B%22a%22%3A1%7D; this keeps quote characters out of the JS string literal it is
     * put in.
     */
    fun getStringByURLEncoderCheerful(input: String): String {
        return URLEncoder.encode(input, "UTF-8")
    }

    @JavascriptInterface
    @Throws(IllegalArgumentException::class, IllegalStateException::class, JSONException::class)
    fun shareToWhatsapp(data: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        // runCatching turns a null payload, bad JSON or a missing "text" key into null, and the
        // empty check that follows then ends the call.
        val text = runCatching { JSONObject(data).getString("text") }.getOrNull()
        if (TextUtils.isEmpty(text)) return
        TaskExecutor.execute {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.type = "text/plain"
                // The new-task flag lets the intent start even when the activity that starts it is
                // not the current task's foreground.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.setPackage("com.whatsapp")
                // Targeting a fixed package means a device without that app throws here, and the
                // catch below swallows it, so the page gets no feedback either way.
                activity!!.startActivity(sendIntent)
            } catch (e: Exception) {
            }
        }
    }

    @JavascriptInterface
    @Throws(IllegalArgumentException::class, IllegalStateException::class, JSONException::class)
    fun shareToMessagers(data: String?) {// MESSENGER
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        // Same parsing and fallbacks as shareToWhatsapp; only the target package differs.
        val text = runCatching { JSONObject(data).getString("text") }.getOrNull()
        if (TextUtils.isEmpty(text)) return
        TaskExecutor.execute {
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.type = "text/plain"
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.setPackage("com.facebook.orca")
                activity!!.startActivity(sendIntent)
            } catch (e: Exception) {
            }
        }
    }

    @JavascriptInterface
    @Throws(IllegalArgumentException::class, IllegalStateException::class, JSONException::class)
    fun shareToFacebook(params: String?) {
        // The raw params string is passed through unparsed; its meaning is left to
        // shareAppsWithFb.
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        TaskExecutor.execute {
            shareAppsWithFb(activity!!, params)
        }
    }

    // 邀请分享
    @JavascriptInterface
    fun openInviteShare(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return

        TaskExecutor.execute {
            activity!!.openInviteShare(params)
        }

    }

    @JavascriptInterface
    fun showInviteEarnedReward(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        // Empty or null params end the call before any parsing is tried.
        if (TextUtils.isEmpty(params)) return
        try {
            JSONObject(params).let { json ->
                val url = json.optString("url")
                val rankUrl = json.optString("rank")
                TaskExecutor.execute {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun gotoVoiceTask(params: String?) {
        // A null payload returns at once; a non-numeric taskId makes toInt throw, which
        // runCatching absorbs.
        params ?: return
        TaskExecutor.execute {
            kotlin.runCatching {
                val taskId = JSONObject(params).optString("taskId")
                val taskIdInt = taskId.toInt()
            }
        }
    }

    @JavascriptInterface
    fun gameLoadCompleted() {

    }

    @JavascriptInterface
    fun goTgCommunity() {
        TaskExecutor.execute { // TG 功能入口，暂不处理

        }
    }

    @JavascriptInterface
    fun tgAuthLoginDataClean() {
        TaskExecutor.execute {
            // removeAllCookies clears every cookie in the shared manager, not just this page's,
            // and flush writes the removal to storage; runCatching hides any failure.
            runCatching {
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            }
        }
    }

    @JavascriptInterface
    fun gotoGame(params: String?) {
        TaskExecutor.execute {
            try {
                val jsonObject = JSONObject(params)
                // optInt gives 0 when gameCategory is missing or not a number, so such a payload
                // still calls addView with category 0.
                val gameCategory = jsonObject.optInt("gameCategory")
                CheerIGameManager.instance.addView(gameCategory, "gotoGame")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @JavascriptInterface
    fun getHistoryBack() {
        // canGoBack is read on the main thread, as WebView requires; the answer is sent as
        // {"data":true} or {"data":false}, which notifyH5CallCheerful URL-encodes before wrapping.
        TaskExecutor.runOnMainThread {
            val jsonObject = JsonObject()
            jsonObject.addProperty("data", webView.canGoBack())
            notifyH5CallCheerful("getHistoryBack", jsonObject.toString())
        }

    }

    /**
     * createChooser with a null title always shows the system picker, even when only one app can
     * take plain text.
     */
    private fun showSystemShareCheerful(content: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        shareIntent.type = "text/plain"

        // Create intent to show chooser
        val chooser = Intent.createChooser(shareIntent, null)

        activity.startActivity(chooser)
    }

    @JavascriptInterface
    fun close() {
        notifyH5CallCheerful("close")
        // onClose?.invoke() yields Unit when a callback exists, so the elvis only reaches finish
        // when no callback was given.
        activity.runOnUiThread { onClose?.invoke() ?: activity.finish() }
    }

    @JavascriptInterface
    fun handlerJumpH5(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        if (TextUtils.isEmpty(params)) return
        // A payload without jumpH5 still opens the web view activity, with an empty URL, since
        // optString falls back to "".
        try {
            JSONObject(params).let { json ->
                val url = json.optString("jumpH5")
                val title = json.optString("title")
                TaskExecutor.execute {
                    Cheerful_WebViewActivity.startCheerful(activity!!, url, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun gotoSendGift(params: String?) {
        try {
            val activity = Cheerful_AppManager.getAppManager().topActivity
            if (!activity.isActive) return
            // While the user is already in a room, that room's id wins over any roomId the page
            // sends, so params is not parsed at all in that case.
            val roomId = if (Cheerful_RoomInfoManager.getInstance().inRoom()) {
                Cheerful_RoomInfoManager.getInstance().roomId.toString()
            } else {
                JSONObject(params).optString("roomId")
            }
            // Both "" and the text "null" are rejected; the latter comes from optString on a JSON
            // null, e.g. {"roomId":null}, or from converting a null room id to text.
            if (TextUtils.isEmpty(roomId) || roomId == "null") return
            Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity!!, roomId.getIntValue())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun gotoLiveVoice() {
        // Ends at once when already in a room; otherwise it only checks the top activity and does
        // nothing more.
        if (Cheerful_RoomInfoManager.getInstance().inRoom()) return
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
    }

    @JavascriptInterface
    fun handleLudoData(params: String?) {
        params ?: return
        // The raw payload is logged before parsing, so even a payload that fails to parse shows up
        // in the log.
        lllog(params)
        val jsonObject = params.toJSONObject()
        jsonObject.getIntValue("cmd")
        notifyH5CallCheerful("handleLudoData")
    }

    @JavascriptInterface
    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    fun handleJumpRoom(params: String?) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        if (TextUtils.isEmpty(params)) return
        try {
            JSONObject(params).let { json ->
                val roomId = json.optString("roomId")
                // This return leaves handleJumpRoom itself, since let is inline, so an empty
                // roomId skips the room entry without a reply.
                if (TextUtils.isEmpty(roomId)) return
                Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(activity!!, roomId.getIntValue())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun becomeMaleAnchor() {
        notifyH5CallCheerful("becomeMaleAnchor")
    }

    /**
     * appId is received but not read; the profile opens from the bridge's own activity.
     */
    @JavascriptInterface
    fun goPersonalActivity(userId: String, appId: String) {
        CheerUserDetailsActivity.openActivity(activity, userId)
        notifyH5CallCheerful("goPersonalActivity")
    }

    @JavascriptInterface
    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    fun handleUserDetail(data: String) {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        TaskExecutor.execute {
            if (!TextUtils.isEmpty(data)) {
                try {
                    val jsonObject = JSONObject(data)
                    // A payload without uid does nothing, in contrast to handleSendMessage, which
                    // throws on the same case.
                    if (jsonObject.has("uid")) {
                        val uid = jsonObject.getString("uid")
                        CheerUserDetailsActivity.openActivity(activity!!, uid)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JavascriptInterface
    @Throws(IllegalArgumentException::class, IllegalStateException::class)
    fun goPurchaseActivity() {
        val activity = Cheerful_AppManager.getAppManager().topActivity
        if (!activity.isActive) return
        TaskExecutor.execute {
            CheerRechargeActivity.openActivity(activity!!)
        }
    }

    @JavascriptInterface
    fun dockPayUrl(url: String) {
        "dockPayUrl: $url"
    }

    @Throws(UnsupportedEncodingException::class)
    fun getUserInfoJsonCheerful(): String {
        val data: String? =
            kotlin.runCatching { Gson().toJson(Cheerful_UserManager.getUserInfo()) }.getOrNull()
        return URLEncoder.encode(data ?: "", "UTF-8")
    }

    /**
     * Builds the JSON text passed to window.handleComplete. Two method names get fixed content
     * whatever result is: getSystemInfo gets bar heights and the app version, and getUserInfo gets
     * the user info; every other name carries result unchanged as extraInfo. Any failure while
     * building gives "".
     */
    fun notifyBasicDataCheerful(bridgeMethod: String, result: String? = null): String {
        return bridgeMethod.let { type ->
            when (type) {
                "getSystemInfo" -> {
                    val naScreenStatusBarHeight = kotlin.runCatching { BarUtils.getStatusBarHeight() }.getOrNull()
                    // px2dp divides by screen density and rounds, e.g. a 72 px bar on a
                    // 3.0-density screen gives 24; a failed read counts as 0.
                    val naScreenStatusBarHeightDP = SizeUtils.px2dp(naScreenStatusBarHeight?.toFloat() ?: 0f)
                    val bottomBarHeight = kotlin.runCatching { BarUtils.getNavBarHeight() }.getOrNull()
                    val bottomBarHeightDP = SizeUtils.px2dp(bottomBarHeight?.toFloat() ?: 0f)
                    val appVersion = kotlin.runCatching { AppUtils.getAppVersionName() }.getOrNull() ?: ""
                    return@let runCatching {
                        val gson = Gson()
                        // The app data is first turned into JSON and then URL-encoded, so
                        // extraInfo is an encoded JSON string inside the outer JSON.
                        val appDataJson = Gson().toJson(
                            Cheerful_AppData(naScreenStatusBarHeightDP, bottomBarHeightDP, appVersion)
                        )
                        val baseData = BasicData(
                            bridgeMethod = type,
                            extraInfo = getStringByURLEncoderCheerful(appDataJson),
                        )
                        gson.toJson(baseData)
                    }.getOrNull() ?: ""
                }
                "getUserInfo" -> {
                    return@let runCatching {
                        val gson = Gson()
                        val baseData = BasicData(
                            bridgeMethod = type,
                            extraInfo = getUserInfoJsonCheerful(),
                        )
                        gson.toJson(baseData)
                    }.getOrNull() ?: ""
                }
                else -> {
                    runCatching {
                        Gson().toJson(BasicData(bridgeMethod = type, extraInfo = result))
                    }.getOrNull() ?: ""
                }
            }
        }

    }

    /**
     * Envelope serialized for the page. Each construction in this class sets only bridgeMethod and
     * extraInfo, and Gson by default leaves out null fields, so the other fields do not appear in
     * the output.
     */
    data class BasicData(
        val bridgeMethod: String,
        val statusBarHeight: Int? = null,
        val bottomBarHeight: Int? = null,
        val appVersion: String? = null,
        val userInfo: String? = null,
        val extraInfo: String? = null
    )


    /**
     * Runs in the lifecycle scope so evaluateJavascript happens on the main thread; the job is
     * dropped once the activity's lifecycle is destroyed. A non-empty result is URL-encoded before
     * it becomes extraInfo, e.g. "ok" stays "ok" but {"data":true} becomes
     * %7B%22data%22%3Atrue%7D.
     */
    fun notifyH5CallCheerful(bridgeMethod: String, result: String? = null) {
        activity.lifecycleScope.launch {
            if (!result.isNullOrEmpty()) {
                webView.evaluateJavascript("javascript:window.handleComplete('${notifyBasicDataCheerful(bridgeMethod, getStringByURLEncoderCheerful(result))}')", null)
                Cheerful_LogUtil.logMethodLastLvelCheerful("FACERESULT 下 javascript:window.handleComplete('${notifyBasicDataCheerful(bridgeMethod, result)}')")
            } else {
                // With no result, extraInfo is null for most names and so absent from the JSON,
                // apart from the two names that fill it themselves.
                webView.evaluateJavascript("javascript:window.handleComplete('${notifyBasicDataCheerful(bridgeMethod)}')", null)
                Cheerful_LogUtil.logMethodLastLvelCheerful("FACERESULT " + " 上 javascript:window.handleComplete('${notifyBasicDataCheerful(bridgeMethod)}')")
            }
        }
    }


}
