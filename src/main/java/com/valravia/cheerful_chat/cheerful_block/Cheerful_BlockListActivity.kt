/*
 * Launches and hosts the blocked-user list screen. The companion start helper opens the activity
 * from any Context. The initMainCheerful override sets Compose content that draws BlockListScreen
 * on a white Surface inside MakaTheme, so the activity itself holds no state.
 */
package com.valravia.cheerful_chat.cheerful_block

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

class Cheerful_BlockListActivity : Cheerful_BaseComposeActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_BlockListActivity::class.java))
        }
    }

    override fun initMainCheerful() {
        setContent {
            MakaTheme {
                Surface(color = white) {
                    BlockListScreen()
                }
            }
        }
    }


}
