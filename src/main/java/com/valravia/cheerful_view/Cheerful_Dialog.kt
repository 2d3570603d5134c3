/*
 * Shows a confirmation pop-up: ConfirmDialogCheerful wraps DialogScreenCheerful in a Compose
 * Dialog window and passes both callbacks through unchanged. The screen stacks a white rounded
 * card holding a centered title, centered body text and a full-width submit button, with an
 * optional close icon below the card. The button, the close icon and the window's own dismiss
 * request all call onDismiss, so the caller owns the visibility state and must stop composing the
 * dialog there.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD1
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD2
import com.valravia.cheerful_live.cheerful_theme.white

/**
 * showClose defaults to false, so callers get only the confirm button unless they ask for the
 * icon.
 */
@Composable
fun ConfirmDialogCheerful(title:String, content:String, confirmText:String, showClose:Boolean = false, onDismiss:()->Unit, onConfirm:()->Unit) {
    // A back press or outside tap reaches onDismiss through this dismiss request, never onConfirm.
    Dialog(onDismissRequest = { onDismiss() }) {
        DialogScreenCheerful(title, content, confirmText, showClose, onDismiss, onConfirm)
    }
}

@Composable
fun DialogScreenCheerful(title:String, content:String, confirmText:String, showClose:Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The outer column spans the dialog width and centers its children, so the close icon sits
    // horizontally centered under the card.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this inner column gets the white rounded background; the close icon lies outside
        // it, which is why that icon is drawn in white.
        Column(
            modifier = Modifier.background(
                color = white, shape = RoundedCornerShape(16.dp),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's 24dp top and side padding matches the button's 24dp padding on every
            // side, giving the card an even inner margin.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 24.dp),
                style = TextStyle(
                    color = greyscaleLightD1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                ),
            )
            // Body text sits 12dp under the title in a lighter grey at a smaller size and weight
            // (14sp and 500 against 18sp and 700), still centered.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .padding(horizontal = 24.dp),
                style = TextStyle(
                    color = greyscaleLightD2,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                ),
            )
            // The dialog is closed before the confirm action runs
            SubmitButtonCheerful(modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
                .height(44.dp), true, confirmText, onSubmit = {
                onDismiss()
                onConfirm()
            })
        }
        // The close icon only dismisses; unlike the submit button it never calls onConfirm.
        if (showClose) {
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.padding(top = 24.dp),
                content = {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = "icon close",
                        tint = white,
                        modifier = Modifier.size(24.dp)
                    )
                })
        }
    }
}

/**
 * The preview draws on black so the white card and the white close icon both show; its callbacks
 * are empty.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun DialogScreenPreviewCheerful() {
    DialogScreenCheerful("提示", "确定要删除该聊天吗？", "确定", true, onDismiss = {

    }, onConfirm = {

    })
}

/**
 * Shows a dialog window with no content; with the default no-op onDismiss, a back press or outside
 * tap changes nothing unless the caller passes a handler that removes it.
 */
@Composable
fun ProgressDialog(onDismiss: () -> Unit = {}) {
    Dialog(onDismissRequest = onDismiss) {}
}

/**
 * remember keeps the same DialogStateHolder across recompositions of the calling composable; a new
 * one is made only when this call leaves and re-enters composition.
 */
@Composable
fun rememberDialogStateCheerful(): DialogStateHolder {
    return remember { DialogStateHolder() }
}
