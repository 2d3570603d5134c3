/*
 * Shows a web page in a bottom sheet that cannot be dragged: show() creates the sheet, stores the
 * url and shows it, and initCheerful then sets up the WebView and loads that url. The WebView gets
 * a "mobilejs" bridge whose callback closes the sheet and settings with JavaScript and storage
 * turned on. A client keeps same-host network links inside and sends all others to the system. A
 * chrome client turns page alerts and confirms into native dialogs and drives the progress bar.
 * The url field is the shared state: show writes it once before the sheet appears, and the zoom
 * choice, the link check and the load all read it.
 */
package com.valravia.cheerful_view.cheerful_webView

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.valravia.base.lllog
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_utils.getNotNull
import com.valravia.live.databinding.CheerfulDialogBottomWebViewBinding

/**
 * Bottom sheet that holds one WebView from the CheerfulDialogBottomWebViewBinding layout; the url
 * must be set before the sheet is shown, because setup reads it only once.
 */
class Cheerful_WebViewBottomDialog
    : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogBottomWebViewBinding>() {

    // Page address for this sheet; it stays empty until show sets it, and the text zoom choice,
    // the host check for links and loadUrl all read it.
    private var url = ""

    companion object {


        /**
         * A nullable url goes through getNotNull so the field stays a non-null String; apply sets
         * it before show is called, so initCheerful already sees it.
         */
        fun show(activity: FragmentActivity, url: String?) {
            Cheerful_WebViewBottomDialog().apply {
                this.url = url.getNotNull()
            }.show(activity)
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewCheerful() {
        vbCheerful.webView.run {
            // Exposes the bridge to page scripts as window.mobilejs; its callback closes the sheet
            // with dismissAllowingStateLoss, which does not throw if the fragment state was
            // already saved.
            addJavascriptInterface(Cheerful_AndroidJs(requireActivity(), vbCheerful.webView) { dismissAllowingStateLoss() }, "mobilejs")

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
                if (this@Cheerful_WebViewBottomDialog.url.contains("sandbox.payssion.com")) {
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
                    if (!URLUtil.isNetworkUrl(uri.toString()) || !uri.host.equals(Uri.parse(this@Cheerful_WebViewBottomDialog.url).host, true)) {
                        // Non-network links, and links off the site of the sheet's page (its "mobilejs" bridge is
                        // for that site alone), go to the system; an intent: link as the intent it names, as a browser opens it.
                        runCatching {
                            val intent = linkIntent(uri)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        }.getOrElse { }
                        // True is returned even if startActivity threw and getOrElse discarded the
                        // error, for example when no app takes the link, so the WebView never
                        // loads these links itself.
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
                    // cancelled; the button confirms, and cancelling the dialog with back or an
                    // outside tap cancels it.
                    AlertDialog.Builder(this@Cheerful_WebViewBottomDialog.context)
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
                    AlertDialog.Builder(this@Cheerful_WebViewBottomDialog.context)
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

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    vbCheerful.run {
                        // newProgress is WebChromeClient's 0 to 100 value; the bar is made visible
                        // if it is hidden, then given each value.
                        if (progress.visibility != View.VISIBLE)
                            progress.visibility = View.VISIBLE
                        progress.setWebProgressCheerful(newProgress)
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {

                }

            }
            // The sheet's url: inside run, a bare url is the WebView's own (null before loading).
            loadUrl(this@Cheerful_WebViewBottomDialog.url)
            lllog(this@Cheerful_WebViewBottomDialog.url, "链接")

        }

    }

    // savedInstanceState is not used, so every creation reruns the full WebView setup and loads
    // url again.
    override fun initCheerful(savedInstanceState: Bundle?) {
        initWebViewCheerful()
    }

    // Tells the base sheet that it cannot be dragged.
    override fun isDraggable(): Boolean {
        return false
    }



}
