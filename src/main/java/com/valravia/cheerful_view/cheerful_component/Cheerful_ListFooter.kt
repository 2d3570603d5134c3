package com.valravia.cheerful_view.cheerful_component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.live.R

/**
 * The footer of a list while its next page loads: a full-width row, 5 dp above and below,
 * with the grey "loading" text in the middle.
 */
@Composable
fun LoadingViewHolderCheerful() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        contentAlignment = Alignment.Center,
    ) {
        MKTextCheerful(
            text = stringResource(id = R.string.loading),
            fontSize = 9,
            textColor = Color(0xFF999999),
        )
    }
}
