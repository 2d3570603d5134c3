/*
 * Builds a Compose button filled with the theme's primary color and a fixed translucent color when
 * disabled. The label fades in step with the button's state, and a click only forwards to
 * onSubmit.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valravia.cheerful_live.cheerful_theme.primary

@Composable
fun SubmitButtonCheerful(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    onSubmit: () -> Unit
) {
    Button(
        onClick = onSubmit,
        modifier = modifier
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = primary,
            disabledContainerColor = Color(0x80B748FF)
        ),
        enabled = isEnabled
    ) {
        Text(
            text = text,
            style = TextStyle(color = Color(if (isEnabled) 0xFFFFFFFF else 0x99FFFFFF), fontSize = 16.sp, fontWeight = FontWeight(700), lineHeight = 20.sp)
        )
    }
}
