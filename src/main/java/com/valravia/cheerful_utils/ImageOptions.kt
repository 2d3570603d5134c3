package com.valravia.cheerful_utils

import android.graphics.drawable.Drawable

/**
 * How loadImageCheerful loads an image: placeholder, error and fallback images (0: none), the
 * transforms to apply (in the order crop, circle, inside, fit, corners, blur) and an optional
 * fixed decode size.
 */
class ImageOptions {
    /** Shown while loading; 0 shows nothing. */
    var placeholder: Int = 0

    /** Shown while loading instead of [placeholder] when set. */
    var placeholderDrawable: Drawable? = null

    /** Shown when the load fails; 0 shows nothing. */
    var error: Int = 0

    /** Shown when the url is null; 0 shows nothing. */
    var fallback: Int = 0

    var centerCrop: Boolean = false
    var circleCrop: Boolean = false
    var centerInside: Boolean = false
    var fitCenter: Boolean = false

    /** Corner radius in px; 0 or less keeps square corners. */
    var cornersRadius: Int = 0

    /** Blur radius; 0 or less does not blur. */
    var blurRadius: Int = 0

    /** Decode size; null sizes the image to its view. */
    var size: Size? = null

    /** A fixed decode size in px. */
    data class Size(val width: Int, val height: Int)
}
