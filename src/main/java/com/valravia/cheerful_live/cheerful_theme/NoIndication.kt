/*
 * Indication that gives clickable elements no press or hover feedback: every call returns one
 * shared stateless instance whose draw pass only renders the content.
 */
@file:Suppress("DEPRECATION_ERROR") // IndicationInstance: still honoured by clickable in Compose 1.7, deprecated there at ERROR level

package com.valravia.cheerful_live.cheerful_theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object NoIndication : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        return NoIndicationInstance
    }

    object NoIndicationInstance : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            // Without this call, the element itself would not be drawn.
            drawContent()
        }
    }
}
