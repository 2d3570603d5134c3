/*
 * Loads SVGA animations into an SVGAImageView from either a URL or an app asset, using one shared
 * SVGAParser created with the application context. The object's first use installs an HTTP
 * response cache in an "svga" folder under the app's external files directory. loadEffectBySource
 * first checks its input. It then starts a decode whose completion can set the drawable and start
 * playback. Separately, it attaches playback callbacks to the view when at least one of them is
 * given.
 */
package com.valravia.cheerful_utils

import android.net.http.HttpResponseCache
import com.valravia.CheerfulApp
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL

/**
 * svga 工具类
 */
object SvgaUtils {

    private val svgaParser = SVGAParser(CheerfulApp.application)

    init {
        // HttpResponseCache.install sets the process-wide cache used by HttpURLConnection;
        // 268435456 bytes is 256 MiB.
        HttpResponseCache.install(
            File(CheerfulApp.application.getExternalFilesDir(null), "svga"),
            268435456
        )
    }


    /**
     * 加载svga动画
     * @param source 资源地址
     * @param target iv
     * @param loadComplete 加载成功回调
     * @param completeWithStart 加载成功后是否立即播放
     * @param loadError 加载失败回调
     * @param loadPause 当动画暂停时执行的回调
     * @param loadFinish  当动画结束时的回调
     * @param loadRepeat 动画重复开始时的回调
     * @param loadStep 动画播放时每一帧的回调，frame为当前帧，percentage为当前进度(0.0~1.0)
     */

    fun loadEffectBySource(
        source: String?,
        target: SVGAImageView?,
        loadComplete: ((svgaEntity: SVGAVideoEntity) -> Unit)? = null,
        completeWithStart: Boolean = true,
        loadError: (() -> Unit)? = null,
        loadPause: (() -> Unit)? = null,
        loadFinish: (() -> Unit)? = null,
        loadRepeat: (() -> Unit)? = null,
        loadStep: ((frame: Int, percentage: Double) -> Unit)? = null,
    ) {
        // A null or empty source, or a missing view, reports failure through loadError and
        // attaches no playback callbacks.
        if (source.isNullOrEmpty() || null == target) {
            loadError?.invoke()
            return
        }
        try {
            val parseCompletion = object : SVGAParser.ParseCompletion {

                /**
                 * 加载成功回调
                 */
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // When completeWithStart is false the view is left untouched and only
                    // loadComplete receives the entity, so the caller has to display it.
                    if (completeWithStart) {
                        target.setImageDrawable(SVGADrawable(videoItem))
                        target.startAnimation()
                    }
                    loadComplete?.invoke(videoItem)
                }

                override fun onError() {
                    loadError?.invoke()
                }
            }

            //网络
            if (source.startsWith("http") && source.endsWith("svga")) {
                // Only a source that starts with http and ends with svga is fetched over the
                // network; for example, a URL with a query string after .svga goes to
                // decodeFromAssets instead.
                svgaParser.decodeFromURL(URL(source), parseCompletion, null)

            } else {
                svgaParser.decodeFromAssets(source, parseCompletion, null)
            }
        } catch (e: Throwable) {
            // This catches exceptions thrown while starting the decode, such as a malformed URL;
            // failures reported by the parser arrive through onError instead.
            loadError?.invoke()
        }
        // This runs even when starting the decode threw. If all four callbacks are null, the
        // view's callback is left as it was.
        if (null != loadPause || null != loadFinish || null != loadRepeat || null != loadStep) {
            target.setCallback(object : SVGACallback {
                /**
                 * 当动画暂停时执行的回调
                 */
                override fun onPause() {
                    loadPause?.invoke()
                }

                /**
                 * 当动画结束时的回调
                 */
                override fun onFinished() {
                    loadFinish?.invoke()
                }

                /**
                 * 动画重复开始时的回调
                 */
                override fun onRepeat() {
                    loadRepeat?.invoke()
                }

                /**
                 * 动画播放时每一帧的回调
                 * frame为当前帧
                 * percentage为当前进度(0.0~1.0)
                 */
                override fun onStep(frame: Int, percentage: Double) {
                    loadStep?.invoke(frame,percentage)
                }
            })
        }
    }
}
