/*
 * Holds two composable lambdas as values on a singleton object, so each is built once and reused:
 * one draws the notifications title label, the other a thin divider.
 */
package com.valravia.cheerful_moments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

object `ComposableSingletons$Cheerful_MomentsNotificationActivityKt` {
  /**
   * Takes no receiver or parameters, so it fits a plain composable content slot.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
        MKTextCheerful(
        text = stringResource(R.string.str_comment_moments_notifications), 
        size = 17,
        color = colorResource(R.color.color_131B23),
        fontWeight = 600,
        )
      }
  

  // Divider drawn between the items of the paging list
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Divider(
        color = colorResource(R.color.color_F8F9FB),
        )
      }
  

}
