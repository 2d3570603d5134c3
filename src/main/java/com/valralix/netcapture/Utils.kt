/*
 * Provides helpers for the capture screens: copyString puts text on the clipboard and shows a
 * toast, and formatDataFromJson indents JSON text for display.
 */
package com.valralix.netcapture

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import org.json.JSONArray
import org.json.JSONObject

object Utils {
    fun copyString(context: Context, string: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "Label",
                string
            )
        )
        ToastUtils.showShort("复制成功")
    }

    // Pretty-prints JSON objects and arrays; anything else, or invalid JSON, is returned unchanged.
    fun formatDataFromJson(data: String): String {
        return data.runCatching {
            // The first character is checked without trimming, so text with leading whitespace
            // comes back unformatted.
            if (data.startsWith("{")) {
                // An indent of 4 spreads {"a":1} over three lines, with the key indented four
                // spaces.
                JSONObject(data).toString(4)
            } else if (data.startsWith("[")) {
                JSONArray(data).toString(4)
            } else {
                data
            }
        }.getOrDefault(data)

    }
}
