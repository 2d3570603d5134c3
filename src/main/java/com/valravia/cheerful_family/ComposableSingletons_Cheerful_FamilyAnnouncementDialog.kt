/*
 * Keeps two reusable composables for the family announcement dialog: one that renders nothing, and
 * a close icon drawn from a vector resource.
 */
package com.valravia.cheerful_family

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.valravia.live.R

object ComposableSingletons_Cheerful_FamilyAnnouncementDialogKt {
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The null contentDescription leaves the icon with no accessibility label.
     */
    internal val closeIcon: @Composable () -> Unit = { Icon(imageVector = ImageVector.vectorResource(R.drawable.cheerful_ic_close), contentDescription = null) }
}
