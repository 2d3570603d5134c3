/*
 * Shows a paged list of blocked users under a back title bar, and tapping a row's blocked badge
 * asks the view model to unblock that user and then reloads the list. Rows come from the view
 * model's paging flow and are drawn by BlockListItem, which hands its user back up through a
 * callback. The back action casts the composition's context to Cheerful_BlockListActivity and
 * finishes it, so the screen has to be hosted by that activity.
 */
package com.valravia.cheerful_chat.cheerful_block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.valravia.cheerful_live.cheerful_theme.backgroundLightBG2
import com.valravia.cheerful_live.cheerful_theme.textIconLightD3
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_view.BackTitleBarCheerful
import com.valravia.cheerful_view.cheerful_component.CheerfulImage
import com.valravia.cheerful_view.cheerful_component.MKTextCheerful
import com.valravia.cheerful_view.cheerful_component.PagingLazyColumn
import com.valravia.live.R

@Composable
@Preview(showBackground = true)
fun BlockListScreen(
    viewModel: Cheerful_BlockListViewModelCheerful = viewModel(),
){
    val context = LocalContext.current
    // Turns the paging flow into lazy items; the same handle is used below to refresh after an
    // unblock.
    val messages = viewModel.blockForUserListListFlow.collectAsLazyPagingItems()
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackTitleBarCheerful(
            stringResource(id = R.string.block_list),
            {
                (context as Cheerful_BlockListActivity).finish()
            })
        // Weight 1f gives the list all the height left under the title bar.
        PagingLazyColumn(
            Modifier
                .weight(1f),
            messages
        ) { _, blockUser ->
            BlockListItem(blockUser) {
                // Reload the list once the unblock request has completed
                viewModel.unblockRequest(it) {
                    // refresh() reloads the paged data from the start, so the list shows the state
                    // after the unblock rather than the cached pages.
                    messages.refresh()
                }
            }
        }
    }
}

@Composable
fun BlockListItem(
    blockUser: Cheerful_User.BlockUserInfo,
    unblock: (Cheerful_User.BlockUserInfo) -> Unit,) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheerfulImage(
            Modifier
                .size(48.dp)
                .clip(CircleShape),
            blockUser.headImg
        )

        // Weight 1f lets the name and id column take the leftover width, which pushes the badge to
        // the row's end.
        Column(Modifier
            .weight(1f)
            .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start) {
            MKTextCheerful(
                text = blockUser.nickname,
                fontSize = 16,
                fontColor = Color(0xFF131B23),
                fontWeight = 700
            )

            // The id is appended straight after the resource text, with no separator added here.
            MKTextCheerful(
                text = stringResource(id = R.string.str_id) + blockUser.id,
                fontSize = 12,
                fontColor = textIconLightD3
            )
        }

        // Background and clickable come before padding, so the rounded pill and the tap area both
        // include the padding.
        MKTextCheerful(
            text = stringResource(id = R.string.str_blocked),
            fontSize = 12,
            fontColor = textIconLightD3,
            modifier = Modifier
                .background(
                    backgroundLightBG2,
                    RoundedCornerShape(35.dp)
                )
                .clickable {
                    // The row does not unblock by itself; it only passes its user to the caller,
                    // which makes the request and refreshes.
                    unblock(blockUser)
                }
                .padding(horizontal = 10.dp, vertical = 5.dp)
        )
    }
}
