/*
 * Shows a web page in an XPopup bottom popup that is two thirds of the screen tall.
 * showWithUserInfo adds the signed-in user's ids, token, app language, app key and any extra
 * params as query parameters, then builds the popup with that url. showWithUserInfoByConfig first
 * looks the url up by a config key. When the popup is created, onCreate takes the WebView from the
 * bound layout. initWebViewCheerful then adds a "mobilejs" bridge that can dismiss the popup,
 * enables JavaScript, keeps same-host network links inside while sending others to the system,
 * shows native alert and confirm dialogs, and loads the url.
 */
package com.valravia.cheerful_view.cheerful_webView

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.valravia.base.lllog
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogWebViewBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BottomPopupView

/**
 *Webview
 */
class Cheerful_WebViewDialog(context: Context)
    : BottomPopupView(context) {

    /**
     * Set from the binding in onCreate; reading it before that throws, and the bridge below
     * captures it.
     */
    lateinit var webView: WebView
    /**
     * On first use, binds to popupImplView, the view inflated from getImplLayoutId's layout.
     */
    private val vbCheerful: CheerfulDialogWebViewBinding by lazy {
        CheerfulDialogWebViewBinding.bind(popupImplView)
    }

    /**
     * Built lazily, so it exists only after onCreate has assigned webView; the context must be a
     * FragmentActivity or the cast throws ClassCastException. Its callback dismisses the popup.
     */
    private val cheerfulAndroidJs: Cheerful_AndroidJs by lazy {
        Cheerful_AndroidJs(context as FragmentActivity, webView) { dismiss() }
    }


    companion object {


        /**
         * Uri.Builder appends rather than replaces, so a key already in url or repeated in params
         * appears twice; with no user, id and role become the text "null", because toString on a
         * null value gives that.
         */
        fun showWithUserInfo(
            context: Context,
            url: String,
            params: Map<String, Any> = HashMap()
        ) {
            val lang = Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(context)
            val uri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("appId", Cheerful_UserManager.userInfo?.appId)
                .appendQueryParameter("userId", Cheerful_UserManager.userInfo?.userId)
                .appendQueryParameter("token", Cheerful_UserManager.getToken())
                .appendQueryParameter("language", lang)
                .appendQueryParameter("uid", Cheerful_UserManager.userInfo?.id.toString())
                .appendQueryParameter("role", Cheerful_UserManager.userInfo?.role.toString())
                .appendQueryParameter("appKey", Cheerful_GlobalConst.appKey)
            params.forEach {
                uri.appendQueryParameter(it.key, it.value.toString())
            }
            val newUrl = uri.build().toString()
            // The popup is shifted up by the bottom height and destroyed when dismissed; it gets
            // its url before show, so onCreate can load it.
            XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .isDestroyOnDismiss(true)
                .asCustom(Cheerful_WebViewDialog(context).apply {
                    this.url = newUrl
                }).show()

        }


        fun showWithUserInfoByConfig(context: Context,
            key: String,
            params: Map<String, Any> = HashMap()
        ) {
            // A blank config value opens nothing; otherwise the looked-up url goes through
            // showWithUserInfo with the same params.
            val url = Cheerful_ConfigUtils.getConfigByKey(key)
            if (url.isNotBlank()) {
                showWithUserInfo(context, url, params)
            }
        }
    }

    /**
     * Full url including its query parameters; only showWithUserInfo sets it, before the popup is
     * shown.
     */
    private var url = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewCheerful() {
        webView.run {
            // Page scripts reach this bridge as mobilejs; since the bridge is lazy, this line is
            // where it is first built.
            addJavascriptInterface(cheerfulAndroidJs, "mobilejs")

            settings.run {
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE//解决加载http图片
                domStorageEnabled = true//开启本地DOM存储
                allowFileAccess = true// 启用或禁止WebView访问文件数据
                javaScriptCanOpenWindowsAutomatically = true//允许js弹出窗口
                useWideViewPort = true//设置此属性，可任意比例缩放。 大视图模式
                loadWithOverviewMode = true//和setUseWideViewPort(true)一起解决网页自适应问题
                setGeolocationEnabled(true)
                allowContentAccess = true
                databaseEnabled = true


                // Text zoom starts at 100 percent, and only a url containing the sandbox host
                // string is raised to 500.
                textZoom = 100
                if (this@Cheerful_WebViewDialog.url.contains("sandbox.payssion.com")) {
                    textZoom = 500
                }
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // With no request url there is nothing to check, so returning false lets the
                    // WebView handle the load itself.
                    val uri = request?.url ?: return false
                    if (!URLUtil.isNetworkUrl(uri.toString()) || !uri.host.equals(Uri.parse(this@Cheerful_WebViewDialog.url).host, true)) {
                        // Non-network links, and links off the site of the sheet's page (its "mobilejs" bridge is
                        // for that site alone), go to the system; an intent: link as the intent it names, as a browser opens it.
                        runCatching {
                            val intent = linkIntent(uri)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            // Started from the popup's Context; FLAG_ACTIVITY_NEW_TASK lets this
                            // work even when that Context is not an Activity.
                            this@Cheerful_WebViewDialog.context.startActivity(intent)
                        }.getOrElse { }
                        // True is returned even when startActivity threw and the error was
                        // discarded, so the WebView never loads these links itself.
                        return true
                    }
                    return false
                }
            }

            webChromeClient = object : WebChromeClient() {


                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // Returning true means the page's script waits until result is confirmed or
                    // cancelled; the button confirms, and cancelling the dialog cancels it.
                    AlertDialog.Builder(this@Cheerful_WebViewDialog.context)
                        .setMessage(message)
                        .setPositiveButton(
                            "Confirm"
                        ) { _, _ ->
                            result?.confirm()
                        }
                        .setOnCancelListener { result?.cancel() }
                        .show()
                    return true
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // The script's confirm() receives true from Confirm, and false from Cancel or
                    // from cancelling the dialog.
                    AlertDialog.Builder(this@Cheerful_WebViewDialog.context)
                        .setMessage(message)
                        .setPositiveButton(
                            "Confirm"
                        ) { _, _ ->
                            result?.confirm()
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { _, which ->
                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                result?.cancel()
                            } else {
                                result?.confirm()
                            }
                        }
                        .setOnCancelListener { result?.cancel() }
                        .show()
                    return true
                }

                // Progress is not shown in this popup; the call only defers to WebChromeClient.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                }

            }
            // The sheet's url: inside run, a bare url is the WebView's own (null before loading).
            loadUrl(this@Cheerful_WebViewDialog.url)
            // 查询参数含有token，不写入日志
            lllog(this@Cheerful_WebViewDialog.url.substringBefore("?"), "链接")

        }

    }




    /**
     * Two thirds of the screen height using integer division; for example, 2400 px gives 1600.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight() * 2 / 3
    }

    /**
     * webView must be assigned before initWebViewCheerful runs, because that method reads it and
     * first builds the bridge that captures it.
     */
    override fun onCreate() {
        super.onCreate()
        webView = vbCheerful.webView
        initWebViewCheerful()
    }


    /**
     * This layout is what popupImplView holds and what vbCheerful binds to.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.cheerful_dialog_web_view
    }

}
