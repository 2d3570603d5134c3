/*
 * Draws a small rounded follow button whose background color, label and text color all switch
 * together on isFollowed, with the caller's modifier applied after the background.
 */
package com.valravia.cheerful_moments.cheerful_component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

@Composable()
fun FollowCheerful(modifier: Modifier = Modifier, isFollowed: Boolean = false) {
  Box(
    contentAlignment = Alignment.TopStart, 
    modifier = Modifier.background(colorResource(if ((isFollowed) == (false))  R.color.color_theme_new
    else R.color.color_F8F9FB), RoundedCornerShape(4)).then(modifier))  {
          MKTextCheerful(
        modifier = Modifier.padding(10.dp, 6.dp),
        text = stringResource(if ((isFollowed) == (false))  R.string.follow
      else R.string.followed), 
        size = 12,
        color = if ((isFollowed) == (false)) colorResource(R.color.white)
      else colorResource(R.color.color_828C9D),
      )

        
  }
  
}
