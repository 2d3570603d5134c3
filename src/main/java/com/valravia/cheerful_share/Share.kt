/*
 * Builds share text and links for rooms, activities, games, invites and pictures, and sends them
 * to the clipboard, a named installed app, the system chooser or an IM friend. The open*Share
 * entry points each fill a ShareTypeBean with a shareType code and show CheerShareDialog. The
 * channel ids from createShareAppsChannel and createSharePicAppsChannel are the category codes
 * that shareAppsWithCategory switches on. Incoming links go the other way: schemeOpenAppWithValue
 * stores a pending bean in shareTypeBean, and onHomeActivityForShareContent later opens it through
 * openShareContent.
 */
package com.valravia.cheerful_share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.toastCenter
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_permission.isActive
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity
import com.valravia.live.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import executor.TaskExecutor
import java.io.File

private const val FACEBOOK_PACKAGE = "com.facebook.katana"
private const val WHATSAPP_PACKAGE = "com.whatsapp"
private const val TWITTER_PACKAGE = "com.twitter.android"
private const val TELEGRAM_PACKAGE = "org.telegram.messenger"

/**
 * Pending share opened from an incoming VIEW link. Null means nothing is pending; it is set by
 * schemeOpenAppWithValue and cleared only after onHomeActivityForShareContent has opened it for a
 * logged-in user.
 */
var shareTypeBean: ShareTypeBean? = null

/**
 * 创建支持分享的渠道列表
 */
fun Context.createShareAppsChannel(needImage: Boolean): MutableList<ShareAppsBean> {
    // Each id is a category code for shareAppsWithCategory: 1 copy link, 2 WhatsApp, 3 Facebook, 4
    // Twitter, 5 Telegram, 6 system chooser. An id with no branch there, such as 7, does nothing
    // in that function.
    val appList = ArrayList<ShareAppsBean>()
    appList.add(
        ShareAppsBean(
            1,
            R.drawable.lwchat_share_app_copy,
            R.string.str_copy_link
        )
    )
    // The image entry is added only when needImage is true, and it then sits right after the copy
    // entry.
    if (needImage) {
        appList.add(
            ShareAppsBean(
                7,
                R.drawable.lwchat_share_app_image,
                R.string.str_image_share
            )
        )
    }
    appList.add(
        ShareAppsBean(
            2,
            R.drawable.lwchat_share_app_whatsapp,
            R.string.str_whatsapp
        )
    )
    appList.add(
        ShareAppsBean(
            3,
            R.drawable.lwchat_share_app_facebook,
            R.string.str_facebook
        )
    )
    appList.add(
        ShareAppsBean(
            4,
            R.drawable.lwchat_share_app_twitter,
            R.string.str_twitter
        )
    )
    appList.add(
        ShareAppsBean(
            5,
            R.drawable.lwchat_share_app_telegram,
            R.string.str_telegram
        )
    )
    appList.add(
        ShareAppsBean(
            6,
            R.drawable.lwchat_share_app_other,
            R.string.str_other
        )
    )

    return appList
}

/**
 * 创建分享的内容
 */
private fun createShareContent(bean: ShareTypeBean): String {
    // Stays empty when no share url is configured, for an unknown shareType, or for type 4 without
    // a url. shareAppsWithCategory treats empty content as nothing to share.
    var contentStr = ""

    val baseUrl = Cheerful_ConfigUtils.getConfigByKey("app_share_url")
    if (baseUrl.isNullOrEmpty()) {
        return contentStr
    }
    // Values are appended without encoding. For example, base B, type 1, value "123" and user id
    // 42 give "B?shareType=1&shareValue=123&uid=42".
    val shareStrBuilder = StringBuilder()
    shareStrBuilder.append(baseUrl)
    shareStrBuilder.append("?")
    shareStrBuilder.append("shareType=")
    shareStrBuilder.append(bean.shareType)
    shareStrBuilder.append("&shareValue=")
    shareStrBuilder.append(bean.shareValue)
    shareStrBuilder.append("&uid=")
    shareStrBuilder.append(Cheerful_UserManager.getId())
    // For types 1, 2, 3 and 5 the link is passed as the last format argument of the string
    // resource. Type 4 ignores the link and uses bean.url as the whole content.
    when (bean.shareType) {
        1 -> {
            // 分享直播间
            val title = bean.roomInfo?.title ?: ""
            // A missing room or room id is formatted as an empty string, not as "null".
            val roomNum = bean.roomInfo?.roomId ?: ""
            contentStr = CheerfulApp.application.getString(
                R.string.str_share_room_tips,
                title,
                roomNum,
                shareStrBuilder
            )
        }
        2 -> {
            // 活动分享
            contentStr = CheerfulApp.application.getString(
                R.string.str_share_activity_tips,
                bean.activityName,
                shareStrBuilder
            )
        }
        3 -> {
            // 游戏分享
            contentStr = CheerfulApp.application.getString(
                R.string.str_share_game_tips,
                bean.gameName,
                shareStrBuilder
            )
        }
        4 -> {
            // 邀请好友分享直接使用链接
            val inviteUrl = bean.url
            if (inviteUrl != null) {
                contentStr = inviteUrl
            }
        }
        5 -> {
            // Picture shares fill the name slot of the resource with an empty string.
            contentStr = CheerfulApp.application.getString(
                R.string.str_share_game_pic_tips,
                "",
                shareStrBuilder
            )
        }
    }

    return contentStr
}

/**
 * 创建图片分享的渠道列表
 */
fun Context.createSharePicAppsChannel(): MutableList<ShareAppsBean> {
    // Picture channel list: it starts with save (8) and offers no copy-link entry. The app ids
    // match createShareAppsChannel, so shareAppsWithCategory sends them to the same packages.
    val appList = ArrayList<ShareAppsBean>()
    appList.add(
        ShareAppsBean(
            8,
            R.drawable.lwchat_share_image_save,
            R.string.str_image_save
        )
    )
    appList.add(
        ShareAppsBean(
            2,
            R.drawable.lwchat_share_app_whatsapp,
            R.string.str_whatsapp
        )
    )
    appList.add(
        ShareAppsBean(
            5,
            R.drawable.lwchat_share_app_telegram,
            R.string.str_telegram
        )
    )
    appList.add(
        ShareAppsBean(
            3,
            R.drawable.lwchat_share_app_facebook,
            R.string.str_facebook
        )
    )
    appList.add(
        ShareAppsBean(
            4,
            R.drawable.lwchat_share_app_twitter,
            R.string.str_twitter
        )
    )
    appList.add(
        ShareAppsBean(
            6,
            R.drawable.lwchat_share_app_other,
            R.string.str_other
        )
    )

    return appList
}

/**
 * 获取文件Uri
 */
private fun getUriForFile(context: Context?, file: File?): Uri? {
    // Returns null when either argument is null. Otherwise it grants this app's own package read
    // and write access to the provider uri.
    var fileUri: Uri? = null
    if (context != null && file != null) {
        fileUri = getUriForFileOnNougat(context, file.path)
        context.grantUriPermission(context.packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        context.grantUriPermission(context.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return fileUri
}

/**
 * 通过FileProvider拿Uri
 */
private fun getUriForFileOnNougat(context: Context, filePath: String): Uri {
    // The authority is the package name plus ".provider", which must match the FileProvider
    // declared for the app. FileProvider throws IllegalArgumentException for a path outside its
    // configured roots.
    return FileProvider.getUriForFile(context, context.packageName + ".provider", File(filePath))
}

/**
 * 根据PackageName判断手机有没有安装某个apk
 * @param mContext 上下文
 * @param packName 如果没安装，则返回false
 */
@Synchronized
fun isContainPackName(mContext: Context, packName: String): Boolean {
    try {
        val pm = mContext.packageManager
        // getPackageInfo throws NameNotFoundException when the package is absent. The exception is
        // caught below, so the function returns false.
        val info = pm.getPackageInfo(packName, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

/**
 * 首页处理待打开的分享内容
 */
fun onHomeActivityForShareContent() {
    // The pending bean is copied to a local so the delayed block still holds it. The leaveRoom
    // callback is empty, so the delay does not wait for the room to be left.
    if (shareTypeBean != null) {
        val bean = shareTypeBean ?: return
        Cheerful_RoomInfoManager.getInstance().leaveRoom {

        }
        // 退房之后延迟打开分享内容
        TaskExecutor.postDelayed({
            // If the user is not logged in after the 1000 ms delay, nothing opens and
            // shareTypeBean stays set for a later call.
            if (Cheerful_UserManager.isLoginCheerful()) {
                bean.openShareContent()
                shareTypeBean = null
            }
        }, 1000L)
    }
}

/**
 * 活动分享
 */
fun Context?.openActivityShare(params: String?) {
    if (this == null) {
        return
    }

    if (params == null) {
        return
    }

    this.isActive {
        // Activity shares use shareType 2 with shareValue "0".
        val bean = ShareTypeBean(2, "0")
        bean.activityNum = "100"
        bean.activitydate = "90-90"
        bean.activityName = "test Activity"
        bean.sendUid = Cheerful_UserManager.getId().toString()

        CheerShareDialog.show(this, bean)
    }
}

/**
 * 游戏分享
 */
fun Context?.openGameShare(category: Int?, name: String?, cover: String?) {
    if (this == null) {
        return
    }
    if (category == null) {
        return
    }
    if (name == null) {
        return
    }

    if (cover == null) {
        return
    }

    this.isActive {
        // shareValue is the category as text, for example category 7 gives "7", and it becomes the
        // link's shareValue.
        val bean = ShareTypeBean(3, category.toString())
        bean.gameName = name
        bean.gameCover = cover
        bean.sendUid = Cheerful_UserManager.getId().toString()
        bean.gameCategory = category

        CheerShareDialog.show(this, bean)
    }
}

/**
 * 邀请好友分享
 */
fun Context?.openInviteShare(params: String?) {
    if (this == null) {
        return
    }

    if (params == null) {
        return
    }

    // Malformed JSON ends the call silently. platform and showSearch are forwarded as raw strings,
    // which are empty when their keys are missing.
    val contentObj = runCatching { JSONObject(params) }.getOrNull() ?: return
    val shareTitle = contentObj.optString("title")
    val shareUrl = contentObj.optString("url")
    val platform = contentObj.optString("type")
    val showSearch = contentObj.optString("showSearch")

    // optString yields "" for missing keys, so both title and url must be present.
    if (shareTitle.isNotEmpty() && shareUrl.isNotEmpty()) {
        this.isActive {
            val bean = ShareTypeBean(4, "0")
            bean.title = shareTitle
            bean.url = shareUrl

            CheerShareDialog.show(this, bean, platform, showSearch)
        }
    }
}

/**
 * 直播间分享
 */
fun Context?.openRoomShareView(liveInfo: Cheerful_LiveRoomInfo?) {
    if (this == null) {
        return
    }
    if (liveInfo == null) {
        return
    }

    this.isActive {
        // The room id travels as text in the link. openShareContent parses it back with toInt when
        // the link is opened.
        val bean = ShareTypeBean(1, liveInfo.roomId.toString())
        bean.roomInfo = liveInfo

        bean.sendUid = Cheerful_UserManager.getId().toString()

        CheerShareDialog.show(this, bean)
    }
}

/**
 * 打开分享内容
 */
fun ShareTypeBean.openShareContent() {
    val bean = this
    // topActivity may be null. At the `!!` below, that null is also caught by the Throwable
    // handler, so no room is entered.
    val topAtivity = Cheerful_AppManager.getAppManager().topActivity
    topAtivity.isActive {
        // Type 1 enters the room, type 2 opens the activity page. A room id that is not an Int is
        // caught and ignored.
        when (bean.shareType) {
            1 -> {
                // 进房
                if (bean.shareValue.isNotEmpty()) {
                    try {
                        val roomId = bean.shareValue.toInt()
                        Cheerful_EnterRoomActivity.enterWithRoomIdCheerful(topAtivity!!, roomId)
                    } catch (throwable: Throwable) {
                    }
                }
            }
            2 -> {
                // 打开活动url
                if (bean.shareValue.isNotEmpty()) {
                    // The empty Runnable means nothing extra runs after the activity page is
                    // opened.
                    bean.checkActivityUrl(Runnable { })
                }
            }
            3 -> {
                // 游戏分享暂无处理
            }
        }
    }
}

/**
 * 处理携带参数的scheme跳转信息
 */
fun Intent?.schemeOpenAppWithValue() {
    if (this == null) {
        return
    }

    // Only ACTION_VIEW intents are read. Any other action leaves both the pending bean and the
    // saved conversationUid untouched.
    if (TextUtils.equals(action, Intent.ACTION_VIEW)) {
        val data = data

        val shareTypeStr = data?.getQueryParameter("shareType")
        val shareValueStr = data?.getQueryParameter("shareValue")
        // Both query parameters must be non-empty. For "?shareType=1&shareValue=123", a pending
        // bean (1, "123") is stored. A non-numeric shareType returns without saving
        // conversationUid.
        if (!shareTypeStr.isNullOrEmpty() && shareTypeStr.isNotEmpty() && !shareValueStr.isNullOrEmpty() && shareValueStr.isNotEmpty()) {
            val shareType = shareTypeStr.toIntOrNull() ?: return
            shareTypeBean = ShareTypeBean(shareType, shareValueStr)
            return
        }

        // 保存链接中携带的conversationUid
        val conversionUid = data?.getQueryParameter("conversationUid")
        Cheerful_KVUtil.putString("conversationUid", conversionUid)
    }
}

/**
 * 分享文本到目标app
 */
fun Context?.share2targetApp(pkgName: String, content: String) {
    if (this == null) {
        return
    }
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the target. setPackage limits
        // the send to that one app, and a failed launch is caught and printed below.
        if (isContainPackName(this, pkgName)) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.type = "text/plain"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(pkgName)
            startActivity(intent)
        } else {
            toastCenter(CheerfulApp.application.getString(R.string.str_no_install_app))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 分享图片和文本到目标app
 */
fun Context?.share2targetAppWithPic(pkgName: String, content: String, url: String?) {
    if (this == null) {
        return
    }
    try {
        if (isContainPackName(this, pkgName)) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.type = "image/*"
            // url is used as a local file path turned into a FileProvider uri, not as a web
            // address. Null becomes the empty path.
            intent.putExtra(Intent.EXTRA_STREAM, getUriForFileOnNougat(this, url ?: ""))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(pkgName)
            startActivity(intent)
        } else {
            toastCenter(CheerfulApp.application.getString(R.string.str_no_install_app))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 按渠道分享
 */
fun ShareTypeBean.shareAppsWithCategory(category: Int, context: Context?) {
    if (context == null) {
        return
    }

    // Example: category 2 with hasPic false sends the text to WhatsApp through share2targetApp.
    // Categories 1 and 6 are fully handled inside the when and leave packageName empty, so the
    // block below skips them.
    val shareContent = createShareContent(this)
    if (shareContent.isEmpty()) {
        return
    }
    var packageName = ""
    when (category) {
        1 -> {
            ClipboardUtils.copyText(shareContent)
            toastCenter(context.getString(R.string.str_link_copied_successful))
        }
        2 -> packageName = WHATSAPP_PACKAGE
        3 -> packageName = FACEBOOK_PACKAGE
        4 -> packageName = TWITTER_PACKAGE
        5 -> packageName = TELEGRAM_PACKAGE
        6 -> {
            // 其他需要单独拿出来处理
            if (hasPic == true) {
                context.shareSystemAppWithPic(shareContent, url)
            } else {
                context.shareSystemApp(shareContent)
            }
        }
        else -> {}
    }

    if (packageName.isNotEmpty()) {
        if (hasPic == true) {
            context.share2targetAppWithPic(packageName, shareContent, url)
        } else {
            context.share2targetApp(packageName, shareContent)
        }
    }
}

/**
 * 分享链接到 fb
 */
fun shareAppsWithFb(context: Context?, params: String?) {
    if (context == null) {
        return
    }

    if (params == null) {
        return
    }

    // Only the url key is read. Here the raw url is shared as the text, not content built by
    // createShareContent.
    val contentObj = runCatching { JSONObject(params) }.getOrNull() ?: return
    val contentUrl = contentObj.optString("url")

    if (contentUrl.isNotEmpty()) {
        context.isActive {
            val bean = ShareTypeBean(5, "0")
            bean.title = ""
            bean.url = contentUrl

            // 分享的内容
            if (contentUrl.isNotEmpty()) {
                // 通知分享事件
                EventBus.getDefault().post(bean)

                context.share2targetApp(FACEBOOK_PACKAGE, contentUrl)
            }
        }
    }
}

/**
 * 分享给好友
 */
fun ShareTypeBean.shareFriends(friend: Cheerful_ShareFriend, runnable: Runnable) {
    // The whole bean is serialised to JSON and sent as the message body.
    val shareContent = Cheerful_JsonUtil.parseObj2Json(this)
    // Room shares (type 1) and picture shares (type 5, whose url is then the uploaded picture) are
    // sent to a friend. For other types nothing is sent and runnable is never run.
    if (shareType == 1 || shareType == 5) {
        Cheerful_IMUtils.sendRoomShareMsg(friend, shareContent, runnable)
    }
}

/**
 * 外部跳转到系统选择栏目进行文本分享
 */
fun Context?.shareSystemApp(shareContent: String) {
    if (this == null) {
        return
    }

    // The chooser below lets the user pick any app that handles text/plain, with str_share_to as
    // its title.
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, shareContent)
    intent.type = "text/plain"

    startActivity(Intent.createChooser(intent, CheerfulApp.application.getString(R.string.str_share_to)))
}

/**
 * 外部跳转到系统选择栏目进行图片和文本分享
 */
fun Context?.shareSystemAppWithPic(shareContent: String, url: String?) {
    if (this == null) {
        return
    }

    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, shareContent)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_STREAM, getUriForFileOnNougat(this, url ?: ""))

    startActivity(Intent.createChooser(intent, CheerfulApp.application.getString(R.string.str_share_to)))
}

/**
 * 检测活动链接: opens shareValue, the activity page's address, on the web page screen when it is on
 * the site of one of the configured pages (else in the system's browser, away from the page
 * bridge), then runs [runnable].
 */
fun ShareTypeBean.checkActivityUrl(runnable: Runnable) {
    // With no top activity, the function returns before opening anything, and runnable is not run.
    val activity = Cheerful_AppManager.getAppManager().topActivity ?: return
    if (Cheerful_ConfigUtils.isConfigPageUrl(shareValue)) {
        Cheerful_WebViewActivity.startCheerful(activity, shareValue, asConfigLayout = true)
    } else {
        // runCatching absorbs a failed launch, for example when no app can view the address.
        // runnable then still runs in either branch.
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareValue))) }
    }
    runnable.run()
}
