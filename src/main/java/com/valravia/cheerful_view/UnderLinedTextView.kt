/*
 * Draws its text underlined by setting the underline flag on its own paint when constructed.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderLinedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        //下划线
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Set again because the flag assignment above replaces all earlier paint flags.
        paint.isAntiAlias = true
    }
}
