package com.valravia.cheerful_login.country

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.valravia.live.R

/**
 * Both lambdas capture no state, so each is one shared instance reused wherever it is referenced.
 */
internal object `ComposableSingletons$Cheerful_CountrySelectDialogKt` {
  // Empty composable slot content
  val emptyDragHandle: @Composable () -> Unit = {}

  // Close icon used by the country select dialog
  val closeIcon: @Composable () -> Unit = {
      Icon(
          imageVector = ImageVector.vectorResource(id = R.drawable.cheerful_ic_close),
          contentDescription = null
      )
  }

}
