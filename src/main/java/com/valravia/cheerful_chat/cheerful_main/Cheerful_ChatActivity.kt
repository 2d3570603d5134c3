/*
 * Shows the chat screen full-screen through the base Compose activity, seeding it with a tab index
 * and a friend index taken from the launch intent's extras. Each resume writes the current
 * notification permission state into a shared flag. The companion helpers build the launching
 * intents, so they and the lazy readers must use the same extra keys.
 */
package com.valravia.cheerful_chat.cheerful_main

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_home.Cheerful_MainState
import com.valravia.cheerful_utils.Cheerful_DeviceUtils
import com.valravia.cheerful_view.setMainContentImmersive

class Cheerful_ChatActivity : Cheerful_BaseComposeActivity() {

    // Read lazily: the intent is not available while the activity is being constructed.
    private val tabIndex by lazy { intent.getIntExtra("tabIndex", 0) }
    private val friendIndex by lazy { intent.getIntExtra("friendIndex", 0) }

    override fun initMainCheerful() {
        setMainContentImmersive(
            content = {
                ChatScreenCheerful(
                    tabDefaultIndex = tabIndex,
                    friendDefaultIndex = friendIndex
                )
            }
        )
    }

    /**
     * This runs on every return to the foreground, so the flag follows the current system setting
     * rather than only the value at launch.
     */
    override fun onResume() {
        super.onResume()
        Cheerful_MainState.notificationEnabledCheerful.value =
            Cheerful_DeviceUtils.isNotificationEnabled(this)
    }

    companion object {
        fun start(context: Context) {
            // With no extras set, both lazy reads fall back to 0.
            val intent = Intent(context, Cheerful_ChatActivity::class.java)
            context.startActivity(intent)
        }

        fun startFriends(context: Context, friendIndex: Int) {
            val intent = Intent(context, Cheerful_ChatActivity::class.java)
            // Sends tab 1 together with the chosen friend index.
            intent.putExtra("tabIndex", 1)
            intent.putExtra("friendIndex", friendIndex)
            context.startActivity(intent)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ChatScreenPreview() {
    ChatScreenCheerful()
}
