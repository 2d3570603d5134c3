/*
 * Hosts a web game in a full-width panel whose height follows the config's aspect ratio, placed
 * above the bottom of the screen over a half-transparent backdrop. The config constructor adds the
 * WebView first, then a transparent 40dp drag handle at the top-left and a close button at the
 * top-right, so both sit above the game. It then loads the game URL. dispatchTouchEvent passes
 * every event on to the children and also drags the whole panel when a press lands on the handle.
 * Other methods push data into the page, save and share a screenshot, hide the close button and
 * destroy the WebView.
 */
package com.valravia.cheerful_game

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valravia.CheerfulApp
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.tracking.AliYunLogHelper
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_model.getGameUrl
import com.valravia.cheerful_share.CheerShareDialog
import com.valravia.cheerful_share.ShareTypeBean
import com.valravia.cheerful_sk.Config
import com.valravia.cheerful_utils.Cheer_NetworkCommonUtils
import com.valravia.cheerful_utils.Cheerful_FileUtils
import com.valravia.live.R
import java.io.File
import java.io.FileOutputStream

import kotlin.math.abs

class Cheer_RoomGameView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    var gameParamsBean: Cheerful_Game.ParamConfig? = null
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    private val statusHeight = BarUtils.getStatusBarHeight()
    private val moveView: View = View(mContext)
    private val webView: WebView = WebView(mContext)
    private val moveSize = SizeUtils.dp2px(40f)

    /**
     * Runs after the primary constructor, so the init block has already created closeView by the
     * time initGameView uses it.
     */
    constructor(context: Context, paramConfig: Cheerful_Game.ParamConfig) : this(context) {
        gameParamsBean = paramConfig
        initGameView(paramConfig)
    }

    private fun initGameView(paramConfig: Cheerful_Game.ParamConfig) {
        // Height is config height × screen width / config width, in integer math. For example,
        // 1000 × 1080 / 750 = 1440. A config width of 0 makes the division throw.
        setLayoutParams(
            ViewGroup.LayoutParams(
                screenWidth,
                paramConfig.height * screenWidth / paramConfig.width
            )
        )
        setBackgroundColor(Color.parseColor("#80000000"))
        if (paramConfig.category == 100) {
            // Puts the panel's bottom 56dp above the screen bottom. At 3x density on a 2340px
            // screen, that is 2340 - 1440 - 168 = 732.
            val translationY = (screenHeight - paramConfig.height *
                    screenWidth / paramConfig.width - SizeUtils.dp2px(56f)).toFloat()
            setTranslationY(translationY)
        } else {
            val translationY = (screenHeight - paramConfig.height *
                    screenWidth / paramConfig.width - SizeUtils.dp2px(56f)).toFloat()
            setTranslationY(translationY)
        }

        // 游戏
        webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        addView(webView)
        // 移动view
        val moveParams = LayoutParams(moveSize, moveSize)
        moveParams.gravity = Gravity.LEFT
        moveView.setLayoutParams(moveParams)
        addView(moveView)
        // 游戏关闭
        val dp10 = SizeUtils.dp2px(10f)
        val closeParams = LayoutParams(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
        closeParams.gravity = Gravity.RIGHT
        closeParams.topMargin = dp10
        closeParams.marginEnd = dp10
        closeView.setLayoutParams(closeParams)
        closeView.setImageResource(com.valravia.live.R.drawable.cheer_ic_game_close_white)
        addView(closeView)
        // Removal goes through CheerIGameManager rather than this view.
        closeView.clickN {
            CheerIGameManager.instance.removeView()
        }

        // 初始化webView
        AliYunLogHelper.getInstance().onKVEvent("GameWebInitGameView", *arrayOf("gameUrl", paramConfig.gameUrl ?: "empty"))
        // Nothing loads when gameUrl is null. Inside run, the receiver is the URL, which
        // getGameUrl extends with the token, language and selfDeveloped flag. autoCreate is
        // appended only when it is true, so the suffix is always "&autoCreateGame=true".
        paramConfig.gameUrl?.run {
            val stringBuilder = getGameUrl(paramConfig.selfDeveloped, paramConfig.gameToken, paramConfig.lang)
            if (paramConfig.autoCreate) {
                stringBuilder.append("&autoCreateGame=").append(paramConfig.autoCreate)
            }
            initWebView(webView, stringBuilder.toString())
        }
    }

    private var canMove: Boolean = false
    private var mLastX = 0
    private var mLastY = 0
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // super runs first so the WebView and close button still get every event. The drag logic
        // below only moves the panel on top of that, and the method always returns true.
        super.dispatchTouchEvent(event)
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        val dx: Int
        val dy: Int
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val rect = Rect()
                moveView.getGlobalVisibleRect(rect)
                // canMove is reset on every press, so a drag never carries over into the next
                // gesture.
                canMove = false
                // The comparisons are strict, so a press exactly on the handle's edge does not
                // start a drag. rawX and rawY are screen coordinates, matching the global rect.
                if (x > rect.left && x < rect.right && y < rect.bottom && y > rect.top) {
                    canMove = true
                    requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                dx = x - mLastX
                dy = y - mLastY
                if (canMove) {
                    //判断移动阈值，过小不处理
                    if (abs(dx) > 0 || abs(dy) > 0) {
                        val translationX = translationX.toInt() + dx
                        val translationY = translationY.toInt() + dy
                        // A move that would bring x to 0 or below is dropped, and x keeps its last
                        // value. The upper bound screenWidth - moveSize keeps the handle strip at
                        // the panel's left edge on screen.
                        if (translationX > 0) {
                            val newX = translationX.coerceAtMost(screenWidth - moveSize)
                            setTranslationX(newX.toFloat())
                        }
                        // y stays within [statusHeight, screenHeight - 40dp], e.g. 72 to 2220 on a
                        // 2340px screen at 3x density. So the panel never slides under the status
                        // bar, and its top 40dp stays visible.
                        if (translationY > statusHeight) {
                            val newY =
                                translationY.coerceAtMost(screenHeight - SizeUtils.dp2px(40f))
                            setTranslationY(newY.toFloat())
                        } else {
                            var clampedY = translationY
                            if (clampedY < statusHeight) clampedY = statusHeight
                            setTranslationY(clampedY.toFloat())
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> requestDisallowInterceptTouchEvent(false)
            else -> {}
        }
        mLastX = x
        mLastY = y

        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView, url: String) {
        // A transparent page background lets the panel's #80000000 fill show through.
        webView.setBackgroundColor(0)
        val settings = webView.settings
        // With no network, the page comes from the cache where possible instead of failing.
        val mode =
            if (Cheer_NetworkCommonUtils.isNetworkAvaliable(CheerfulApp.application)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.cacheMode = mode
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The host comes from the same https-converted URL that is loaded below, so the two
        // compare alike in shouldOverrideUrlLoading.
        val gameHost = Uri.parse(checkWebViewUrlLWChat(url)).host
        // Exposes Cheer_GameWebInterface to page scripts as window.mobilejs.
        webView.addJavascriptInterface(Cheer_GameWebInterface(), "mobilejs")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                AliYunLogHelper.getInstance().onKVEvent("GameWebOnPageFinished", hashMapOf(Pair("url", url ?: "")))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AliYunLogHelper.getInstance().onKVEvent("GameWebOnPageStarted", hashMapOf(Pair("url", url ?: "")))
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Here, url is initWebView's parameter, the game's start URL, which is logged next
                // to the failing request.
                AliYunLogHelper.getInstance().onKVEvent("GameWebOnReceivedError", hashMapOf(Pair("request", request.url.toString()), Pair("msg", error.toString()), Pair("url", url)))
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                AliYunLogHelper.getInstance().onKVEvent("onReceivedSslError", hashMapOf(Pair("error", error?.toString() ?: "")))
                // Cancelling stops loading any resource that has a certificate error.
                handler?.cancel()
            }

            // Always returning true keeps the WebView from handing links elsewhere. Only links on
            // the game host are loaded, and all others are dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (Uri.parse(url).host == gameHost) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        webView.loadUrl(checkWebViewUrlLWChat(url))
        // Reads the saved app language and applies it again right after the WebView starts
        // loading.
        val language = Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(CheerfulApp.application)
        Cheerful_ChatAppLanguageUtils.changeAppLanguageCheerful(CheerfulApp.application, language)
    }

    private lateinit var closeView: ImageView

    init {
        closeView = ImageView(context)
    }

    private var sslDialogShow = false

    /**
     * 非测试环境下将 http 链接替换为 https
     */
    fun checkWebViewUrlLWChat(url: String): String {
        if (!Config.isQA() && url.startsWith("http://")) {
            return url.replace("http://", "https://")
        }
        return url
    }

    fun hideCloseView() {
        closeView?.gone()
    }

    fun saveGameResultPic() {
        val file = File(mContext.externalCacheDir, "${System.currentTimeMillis()}.jpg")
        // Captures the whole panel, with the game and overlays, as a full-quality JPEG. use closes
        // the stream even if compression throws.
        FileOutputStream(file).use { Cheerful_FileUtils.takeScreenshotOfView(this).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val bean = ShareTypeBean(5, "0")
        bean.hasPic = true
        bean.url = file.path
        bean.gameName = gameParamsBean?.gameName
        // The dialog gets the saved file's path and the game name from gameParamsBean, which is
        // null if the view was not built from a config.
        CheerShareDialog.show(mContext, bean)
    }

    fun destroyWebview() {
        webView.destroy()
    }

    fun evaluateJavascript(params: String) {
        // params is inserted as it stands, so it must be a JavaScript expression. For example,
        // {"room":1} gives window.refreshGameChannel({"room":1}).
        val param = "javascript:window.refreshGameChannel($params)"
        // post runs the call on the WebView's UI thread, so this method may be called from any
        // thread.
        webView.post {
            webView.evaluateJavascript(param, null)
        }
    }
}
