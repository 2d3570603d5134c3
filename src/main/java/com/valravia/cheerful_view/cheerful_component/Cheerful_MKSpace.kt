package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 设置间隔
 */
@Composable
fun MKSpace(size: Number){
    // One value sets both width and height, so it spaces rows and columns.
    Spacer(modifier = Modifier.size(size.toFloat().dp))
}
