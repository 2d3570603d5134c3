package com.valravia.cheerful_view.cheerful_webView

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.blankj.utilcode.util.BarUtils
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.live.databinding.CheerfulActivityWebViewBinding

/**
 * The web page screen: one page in a WebView, the page's title in the title bar over it, the
 * loading bar while it loads; back goes back in the page's history, then closes the screen. The
 * page reaches the app through [Cheer_MobileJsInterface] as "mobilejs" (its close and exitPage
 * close this screen).
 */
class Cheerful_WebViewActivity : AppCompatActivity() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE_BAR = "titleBar"
        private const val KEY_IMMERSIVE = "fullImmersive"
        private const val KEY_TRANSPARENT_STATUS_BAR = "transparentStatusBar"

        /**
         * Opens [url].
         * @param asConfigLayout laid out as the config pages are: under the title bar that shows
         * the page's title; without it the page has the whole screen below the status bar
         * @param params added to the url's query
         */
        fun startCheerful(context: Context, url: String?, asConfigLayout: Boolean = false, params: Map<String, Any>? = null) {
            if (url.isNullOrEmpty()) return
            val uri = Uri.parse(url).buildUpon()
            params?.forEach { uri.appendQueryParameter(it.key, it.value.toString()) }
            start(context, uri.build().toString(), titleBar = asConfigLayout, immersive = false, transparentStatusBar = false)
        }

        /**
         * Opens the page whose address the remote config gives under [key] (nothing when it has
         * none), with the user's appId, userId, token, language, uid, role and the appKey and
         * [params] added to its query.
         * @param isFullImmersiveCheerful the page draws under the status bar, without a title bar
         * @param isTransparentStatusBarCheerful the status bar is transparent over the title bar's colour
         */
        fun startWithUserInfoByConfigCheerful(
            context: Context,
            key: String,
            isFullImmersiveCheerful: Boolean = false,
            isTransparentStatusBarCheerful: Boolean = false,
            params: Map<String, Any> = emptyMap()
        ) {
            val url = Cheerful_ConfigUtils.getConfigByKey(key)
            if (url.isBlank()) return
            val user = Cheerful_UserManager.userInfo
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("appId", user?.appId)
                .appendQueryParameter("userId", user?.userId)
                .appendQueryParameter("token", Cheerful_UserManager.getToken())
                .appendQueryParameter("language", Cheerful_ChatAppLanguageUtils.getAppLanguageCheerful(context))
                .appendQueryParameter("uid", user?.id.toString())
                .appendQueryParameter("role", user?.role.toString())
                .appendQueryParameter("appKey", Cheerful_GlobalConst.appKey)
            params.forEach { uri.appendQueryParameter(it.key, it.value.toString()) }
            start(
                context, uri.build().toString(), titleBar = !isFullImmersiveCheerful,
                immersive = isFullImmersiveCheerful, transparentStatusBar = isTransparentStatusBarCheerful
            )
        }

        private fun start(context: Context, url: String, titleBar: Boolean, immersive: Boolean, transparentStatusBar: Boolean) {
            val intent = Intent(context, Cheerful_WebViewActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE_BAR, titleBar)
                .putExtra(KEY_IMMERSIVE, immersive)
                .putExtra(KEY_TRANSPARENT_STATUS_BAR, transparentStatusBar)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var vbCheerful: CheerfulActivityWebViewBinding
    lateinit var webView: WebView
    private val pageUrl by lazy { intent.getStringExtra(KEY_URL).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vbCheerful = CheerfulActivityWebViewBinding.inflate(layoutInflater)
        setContentView(vbCheerful.root)
        val immersive = intent.getBooleanExtra(KEY_IMMERSIVE, false)
        if (immersive || intent.getBooleanExtra(KEY_TRANSPARENT_STATUS_BAR, false)) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        // Under a transparent status bar the spacer keeps the title bar below it; immersive pages
        // draw there themselves.
        vbCheerful.statusBarViewWeb.visibility =
            if (!immersive && intent.getBooleanExtra(KEY_TRANSPARENT_STATUS_BAR, false)) View.VISIBLE else View.GONE
        vbCheerful.statusBarViewWeb.layoutParams.height = BarUtils.getStatusBarHeight()
        vbCheerful.flTopBar.visibility = if (intent.getBooleanExtra(KEY_TITLE_BAR, false)) View.VISIBLE else View.GONE
        vbCheerful.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
        webView = WebView(this)
        vbCheerful.flContainer.addView(
            webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        initWebViewCheerful()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewCheerful() {
        webView.run {
            addJavascriptInterface(
                Cheer_MobileJsInterface(pageUrl, null) { finish() },
                Cheer_MobileJsInterface.MOBILEJS
            )
            settings.run {
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                domStorageEnabled = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowContentAccess = true
                textZoom = 100
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url ?: return false
                    if (!URLUtil.isNetworkUrl(uri.toString()) && !URLUtil.isFileUrl(uri.toString())) {
                        // Other schemes (intent:, market:, upi: ...) go to the app that takes them; an intent:
                        // link as the intent it names, as a browser opens it.
                        runCatching {
                            startActivity(linkIntent(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                        return true
                    }
                    return false
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    vbCheerful.progress.setWebProgressCheerful(newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    vbCheerful.tvTitle.text = title
                }
            }
            loadUrl(pageUrl)
        }
    }

    override fun onDestroy() {
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }
}

/**
 * The intent that opens [uri] outside the web view: an intent: link as the intent it names, as a
 * browser opens it (browsable, with no component or selector); any other link to be viewed.
 */
internal fun linkIntent(uri: Uri): Intent = if (uri.scheme == "intent") {
    Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
        addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null
    }
} else Intent(Intent.ACTION_VIEW, uri)
