package com.valravia.cheerful_utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows HTML text with its <img> pictures in a TextView. Each picture is drawn [setSize] px square
 * (0: its own size), shows [setPlaceHolder] until Glide has loaded it, and is swapped in when it
 * arrives. With [setAsyncLoad] the text is laid out again for each arriving picture (for pictures
 * whose size differs from the placeholder's); otherwise the view is only redrawn.
 */
class EasyImageGetter private constructor() {

    @DrawableRes
    private var placeHolder: Int = 0
    private var size: Int = 0
    private var asyncLoad: Boolean = false

    fun setPlaceHolder(@DrawableRes placeHolder: Int): EasyImageGetter = apply { this.placeHolder = placeHolder }

    fun setSize(size: Int): EasyImageGetter = apply { this.size = size }

    fun setAsyncLoad(asyncLoad: Boolean): EasyImageGetter = apply { this.asyncLoad = asyncLoad }

    /** Sets [html] on [textView], loading its pictures. */
    fun loadHtml(html: String, textView: TextView) {
        val getter = Html.ImageGetter { source -> pictureFor(source, textView) }
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, getter, null)
    }

    private fun pictureFor(source: String?, textView: TextView): Drawable {
        val picture = PictureDrawable()
        if (placeHolder != 0) {
            ContextCompat.getDrawable(textView.context, placeHolder)?.let { picture.show(it, size) }
        }
        if (!source.isNullOrEmpty()) {
            Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    picture.show(resource, size)
                    if (asyncLoad) textView.text = textView.text else textView.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        return picture
    }

    /** Drawable slot whose picture is replaced when the loaded one arrives. */
    private class PictureDrawable : Drawable() {
        private var inner: Drawable? = null

        fun show(drawable: Drawable, size: Int) {
            val w = if (size > 0) size else drawable.intrinsicWidth.coerceAtLeast(0)
            val h = if (size > 0) size else drawable.intrinsicHeight.coerceAtLeast(0)
            drawable.setBounds(0, 0, w, h)
            setBounds(0, 0, w, h)
            inner = drawable
        }

        override fun draw(canvas: Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            inner?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            inner?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        @JvmStatic
        fun create(): EasyImageGetter = EasyImageGetter()
    }
}
