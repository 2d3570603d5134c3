/*
 * Holds shared composable lambdas for the filter dialogs: two drag-handle slots and a full-width
 * banner asking the user to drag into this area to exit.
 */
package com.valravia.cheerful_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_live.cheerful_theme.white
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

object `ComposableSingletons$Cheerful_MainFilterDialogKt` {
    /**
     * Draws nothing, and so does roomFilterDragHandle. Keeping them here gives every use the same
     * empty instance.
     */
    internal val anchorFilterDragHandle : @Composable () -> Unit = {
    }

    internal val roomFilterDragHandle : @Composable () -> Unit = {
    }

    /**
     * Uses an AnimatedVisibilityScope receiver, so it only shows while the caller's
     * AnimatedVisibility is visible. It is 70dp tall, and only its top corners are rounded, so its
     * lower edge stays square.
     */
    internal val dragExitTipContent : @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(
                    color = Color( 0xFFF04E2A),
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
        ){
            // The text comes from a string resource, so unlike the literal labels of the main
            // component it follows the device locale.
            MKTextCheerful(
                text = stringResource(R.string.drag_to_this_area_to_exit),
                fontSize = 14,
                color = white,
                fontWeight = 600
            )
        }
    }

}
