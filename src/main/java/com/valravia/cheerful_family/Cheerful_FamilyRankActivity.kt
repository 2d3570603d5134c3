/*
 * Hosts the family ranking screen. start launches this activity from a Context, and
 * initMainCheerful sets the Compose content, which wraps FamilyRankScreenCheerful in the app theme
 * on a white surface.
 */
package com.valravia.cheerful_family

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_live.cheerful_theme.MakaTheme
import com.valravia.cheerful_live.cheerful_theme.white

// 家族排行榜页面
class Cheerful_FamilyRankActivity : Cheerful_BaseComposeActivity() {

    companion object {
        /**
         * 启动家族排行榜页面
         * @param context 上下文
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, Cheerful_FamilyRankActivity::class.java))
        }
    }

    override fun initMainCheerful() {
        setContent {
            MakaTheme {
                Surface(
                    color = white
                ) {
                    // Back goes through onBackPressedDispatcher, so any registered back callbacks
                    // run before the default back handling.
                    FamilyRankScreenCheerful(
                        onBack = { onBackPressedDispatcher.onBackPressed() },
                        onMonthlyRewardsClick = {}
                    )
                }
            }
        }
    }
}
