/*
 * Draws a single-line text input whose text is held by the caller: the field shows only the value
 * it is given, and edits come back through onValueChange, which must feed the new text back in.
 * The keyboard type sets both the soft keyboard shown and whether the characters are masked. A
 * grey hint sits under the cursor while the value is empty.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The keyboard type defaults to Phone, so callers who want general text must pass another type.
 * The modifier goes to the outer Row, which sets the field's size.
 */
@Composable
fun InputCheerful(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    keyboardType: KeyboardType = KeyboardType.Phone,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the field all of the Row's width. fillMaxHeight lets the decoration box
        // fill the Row's height and center the text vertically in it, for example in the 48dp
        // preview.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            visualTransformation = when (keyboardType) {
                // Only these two types mask their characters. Every other type shows the text as
                // typed.
                KeyboardType.Password, KeyboardType.NumberPassword -> PasswordVisualTransformation()
                else -> VisualTransformation.None
            },
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 14.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Show the hint only while the field is empty
                    if (value.isEmpty()) {
                        Text(
                            text = hint,
                            style = TextStyle(
                                color = Color(0xFF94A3B8),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                                letterSpacing = 0.22.sp
                            )
                        )
                    }
                    // BasicTextField needs innerTextField called once here, or the editable text
                    // is not shown. It is placed after the hint so it draws on top.
                    innerTextField()
                }
            }
        )
    }
}

@Preview(showBackground = true, heightDp = 48)
@Composable
fun InputPreview() {
    // The empty value and the no-op callback mean typing changes nothing, so the preview shows
    // only the hint.
    InputCheerful(
        value = "",
        hint = "请输入",
        onValueChange = {}
    )
}
