/*
 * Carries a room's text tag as a raw JSON string and parses it again on each read.
 */
package com.valravia.pritarix.model

import com.alibaba.fastjson.JSON
import com.valravia.cheerful_live.cheerful_model.Cheerful_TextTag

data class PritaRixTextTagChange(
    val roomId: Int,
    val textTag: String?
) {
    val cheerfulTextTagObj: Cheerful_TextTag?
        get() {
            // Any parse failure, such as a malformed string, yields null instead of throwing.
            return try {
                JSON.parseObject(textTag, Cheerful_TextTag::class.java)
            } catch (_: Throwable) {
                null
            }
        }
}
