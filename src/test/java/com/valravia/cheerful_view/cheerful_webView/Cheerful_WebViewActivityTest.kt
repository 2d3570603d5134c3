/*
 * Tests the web view screen and the bottom web sheet, running on a plain Application rather than
 * the app's own. Robolectric's shadow WebView records the last loaded URL and the clients the
 * screen installs. The test therefore calls those clients and the registered JS interface directly
 * to act as the page would. Each started activity is read back from the application's shadow in
 * start order.
 */
package com.valravia.cheerful_view.cheerful_webView

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.valravia.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The web page screen: it loads a local page under its title, a page's intent: link opens what it names, and the
 * page's JS bridge reaches the app. The web sheet keeps its page's bridge from other sites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Cheerful_WebViewActivityTest {

    @Test
    fun loadsALocalPage_andTheJsBridgeClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The page is written to the cache dir and loaded by file URI; its button calls
        // mobilejs.close(), which the test invokes directly below.
        val page = File(app.cacheDir, "page.html").apply {
            writeText("<html><head><title>Local page</title></head><body><button onclick=\"mobilejs.close()\">x</button></body></html>")
        }
        val url = Uri.fromFile(page).toString()

        // startCheerful only starts an activity; the test takes the started intent and builds the
        // screen from it.
        Cheerful_WebViewActivity.startCheerful(app, url, asConfigLayout = true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Cheerful_WebViewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(Cheerful_WebViewActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.webView)
        // The shadow records what loadUrl was given, so this checks the screen loaded exactly the
        // file URI.
        assertEquals(url, webView.lastLoadedUrl)
        // With asConfigLayout = true, the top bar must be visible.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fl_top_bar)!!.visibility)

        // The page tells its title; the title bar shows it.
        webView.webChromeClient.onReceivedTitle(activity.webView, "Local page")
        assertEquals("Local page", activity.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())

        // The page follows an app's intent: link: the intent it names is started.
        webView.webViewClient.shouldOverrideUrlLoading(activity.webView, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        val scan = shadowOf(app).nextStartedActivity
        assertEquals(listOf("zxing://scan/", "com.example.scanner"), listOf(scan.dataString, scan.`package`))

        // The page's button calls mobilejs.close(): the bridge closes the screen.
        (webView.getJavascriptInterface(Cheer_MobileJsInterface.MOBILEJS) as Cheer_MobileJsInterface).close()
        // close() takes effect through the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sheetOpensLinksToOtherSitesInTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Cheerful_WebViewBottomDialog.show(host, "https://pages.example/game")
        // The sheet is a fragment; idling lets its transaction commit before the sheet is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val web = host.supportFragmentManager.fragments.filterIsInstance<Cheerful_WebViewBottomDialog>().single().vbCheerful.webView
        // false: a link on the page's own host, pages.example, loads inside the sheet.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, request("https://pages.example/next")))
        // true: the sheet takes over a link to another host and starts an activity with that URL
        // as its data.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, request("https://other.example/")))
        assertEquals("https://other.example/", shadowOf(app).nextStartedActivity.dataString)
    }

    /**
     * This builds a minimal main-frame GET request with a gesture; only the URL varies between
     * calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url); override fun isForMainFrame() = true; override fun isRedirect() = false
        override fun hasGesture() = true; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
