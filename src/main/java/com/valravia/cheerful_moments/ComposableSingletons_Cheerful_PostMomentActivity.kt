/*
 * Keeps one composable lambda on a singleton object so the same instance is reused; it draws the
 * create-post title in white at size 17.
 */
package com.valravia.cheerful_moments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

object `ComposableSingletons$Cheerful_PostMomentActivityKt` {
  /**
   * Filling the width and then wrapping the content at Center stretches the label across the row
   * while keeping its text centered.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
        MKTextCheerful(
        modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center), 
        text = stringResource(R.string.str_create_post), 
        size = 17,
        color = colorResource(R.color.white),
        )
      }
  

}
