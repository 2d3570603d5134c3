package com.valravia.cheerful_family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

/**
 * Shows an experience value as a 24dp icon followed by the number.
 */
@Composable
fun FamilyMemberExpCheerful(
    exp: Int
) {
    // Vertically centred so the 24dp icon lines up with the shorter 12-size text.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheerfulImage(
            modifier = Modifier
                .size(24.dp),
            resId = R.drawable.cheerful_ic_exp
        )
        MKTextCheerful(
            text = exp,
            fontSize = 12,
            color = Color(0xFF282828)
        )
    }
}
