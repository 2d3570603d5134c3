/*
 * Wraps the inflated loading layout in a FrameLayout at construction and exposes the binding as
 * vbCheerful, so callers can reach its views.
 */
package com.valravia.cheerful_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valravia.live.databinding.CheerfulLoadingBinding

class Cheerful_LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val vbCheerful = CheerfulLoadingBinding.inflate(LayoutInflater.from(context),this)

}
