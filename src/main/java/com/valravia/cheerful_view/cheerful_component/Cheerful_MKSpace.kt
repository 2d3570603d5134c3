package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 设置间隔
 */
@Composable
fun MKSpace(size: Number = 0, width: Number? = null){
    // One value sets both width and height, so it spaces rows and columns; width spaces only across.
    Spacer(modifier = if (width != null) Modifier.width(width.toFloat().dp) else Modifier.size(size.toFloat().dp))
}
