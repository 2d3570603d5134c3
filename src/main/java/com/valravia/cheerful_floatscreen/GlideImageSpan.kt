package com.valravia.cheerful_floatscreen

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A [CenterImageSpan] whose image is loaded by Glide from [url]; the text view is redrawn when the
 * image arrives (e.g. the receiver's avatar inside a float banner's text).
 */
class GlideImageSpan(private val textView: TextView, private val url: String) : CenterImageSpan(null) {

    enum class Align { CENTER, BASELINE, BOTTOM }

    private var requestOptions = RequestOptions()
    private var requestedSize = 0

    fun setRequestOption(requestOptions: RequestOptions): GlideImageSpan {
        this.requestOptions = requestOptions
        return this
    }

    fun setAlign(align: Align): GlideImageSpan {
        setAlign(CenterImageSpan.Align.valueOf(align.name))
        return this
    }

    /**
     * Sets the square size in px and starts loading the image at that size.
     */
    override fun setDrawableSize(size: Int): GlideImageSpan {
        super.setDrawableSize(size, size)
        if (requestedSize != size) {
            requestedSize = size
            Glide.with(textView)
                .load(url)
                .apply(requestOptions)
                .into(object : CustomTarget<Drawable>(size, size) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        setDrawableCheerful(resource)
                        // Re-setting the text makes the layout measure and draw the span again.
                        textView.text = textView.text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        setDrawableCheerful(placeholder)
                    }
                })
        }
        return this
    }
}
