/*
 * Opens a Compose report screen. start turns any target id into a string extra under "targetId",
 * and id reads it lazily the first time it is used.
 */
package com.valravia.cheerful_chat.cheerful_report

import android.content.Context
import android.content.Intent
import com.valravia.cheerful_activity.Cheerful_BaseComposeActivity
import com.valravia.cheerful_view.setMainContent

class Cheerful_ReportActivity: Cheerful_BaseComposeActivity() {
    private val id by lazy {
        intent.getStringExtra("targetId")
    }

    companion object {
        fun start(context: Context, targetId: Any?) {
            val intent = Intent(context, Cheerful_ReportActivity::class.java)
            // For example, a Long 42 is stored as "42", and a null id stays null.
            intent.putExtra("targetId", targetId?.toString())
            context.startActivity(intent)
        }
    }


    override fun initMainCheerful() {
        setMainContent {
        }
    }
}
