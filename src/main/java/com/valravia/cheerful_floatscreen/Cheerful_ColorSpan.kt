/*
 * Foreground text color span built from a color int, a parsed color string or a color resource.
 */
package com.valravia.cheerful_floatscreen

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorRes

class Cheerful_ColorSpan : ForegroundColorSpan {

    constructor(color: Int) : super(color)

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string.
     */
    constructor(color: String) : this(Color.parseColor(color))

    constructor(context: Context, @ColorRes colorRes: Int) : this(context.resources.getColor(colorRes))

}
