/*
 * Hosts a fragment inside Compose. AndroidView creates a FragmentContainerView with a generated
 * id. Its update block adds the fragment through the activity's fragment manager only when that
 * container holds none. A DisposableEffect keyed on the same id takes the fragment out again on
 * dispose.
 */
package com.valravia.cheerful_chat.cheerful_conversation

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

/**
 * The inbox (YConversationListFragment) as a composable, for the Compose chat screen: the fragment
 * is put into a container view of the hosting activity and removed when the composable leaves.
 */
@Composable
fun RongIMScreen() {
    // When the context is not a FragmentActivity, there is no fragment manager to use, so nothing
    // is composed.
    val activity = LocalContext.current as? FragmentActivity ?: return
    // remember keeps the id the same across recompositions, so the lookup, the add and the removal
    // all reach the same container.
    val containerId = remember { View.generateViewId() }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
        update = {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.findFragmentById(containerId) == null) {
                // commitAllowingStateLoss still runs after the activity has saved its state, where
                // commit would throw; the fragment is then not restored with that state.
                fragmentManager.beginTransaction().replace(containerId, YConversationListFragment()).commitAllowingStateLoss()
            }
        }
    )
    DisposableEffect(containerId) {
        onDispose {
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.findFragmentById(containerId)?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
