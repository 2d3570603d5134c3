/*
 * Composable that inflates a view-binding layout to fill all available space; its empty update
 * block leaves the inflated views untouched.
 */
package com.valravia.cheerful_home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.valravia.live.databinding.FragmentRoomlistContainerBinding

@Composable
fun RoomListScreen() {
    AndroidViewBinding(FragmentRoomlistContainerBinding::inflate, modifier = Modifier.fillMaxSize()) {
    }
}
