/*
 * Composables that draw an empty-state message and grey skeleton shapes standing in for profile
 * rows and grid cells. None takes data or holds state. Each skeleton is a fixed layout of solid
 * boxes filled with greyscaleLightD6. PlaceHolderProfile reuses the preview row, so one layout
 * serves both.
 */
package com.valravia.cheerful_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD3
import com.valravia.cheerful_live.cheerful_theme.greyscaleLightD6
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKSpace
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.live.R

@Composable
fun EmptyViewHolderCheerful(
    modifier: Modifier = Modifier,
    ){
    // Only the caller's modifier reaches this Column, so the caller sets its size.
    // Arrangement.Center then places the image and text in the middle of whatever space it gets.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The image keeps a fixed 120dp width whatever the column's width.
        CheerfulImage(modifier = Modifier.width(120.dp), img = R.drawable.cheerful_ic_list_no_data)
        MKSpace(8)
        MKTextCheerful(
            text = "Nothing here yet",
            fontSize = 12,
            textColor = greyscaleLightD3,
            )
    }
}

/**
 * Although it is marked as a preview, this is also the live row skeleton, because
 * PlaceHolderProfile calls it directly.
 */
@Preview(showBackground = true)
@Composable
fun FriendsPlaceHolderCheerful() {
    // The circle keeps its 56dp size, and the weighted column takes all remaining width with 12dp
    // of padding on each side.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Profile photo placeholder
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(greyscaleLightD6, shape = CircleShape)
        )

        // Column for name and second item
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            // Name placeholder
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .height(20.dp)
                    .background(greyscaleLightD6)
            )

            // Second item placeholder
            Box(
                modifier = Modifier
                    .width(60.dp)
                    .height(20.dp)
                    .background(greyscaleLightD6)
            )
        }
    }
}

/**
 * Skeleton of one profile row of a list while its first page loads.
 */
@Composable
fun PlaceHolderProfile() {
    // Delegating keeps lists and the preview showing the same skeleton, so editing that row layout
    // changes both.
    FriendsPlaceHolderCheerful()
}

/**
 * Skeleton of one cell of a grid while its first page loads: a grey square with a grey bar under
 * it.
 */
@Composable
fun PlaceHolderGridProfile() {
    // spacedBy puts 6dp between the square and the bar, inside 6dp of padding on every side.
    Column(
        modifier = Modifier.padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // fillMaxWidth together with aspectRatio(1f) makes the square as tall as the cell is wide.
        // For example, a 100dp cell gives a 100dp square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(greyscaleLightD6, shape = RoundedCornerShape(8.dp))
        )
        // Unlike the square, the bar keeps a fixed 80dp width rather than following the cell
        // width.
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(16.dp)
                .background(greyscaleLightD6)
        )
    }
}
