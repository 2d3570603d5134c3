/*
 * Serializable bean for an account-binding check: a bound flag plus the bound user's source, ids,
 * nickname, avatar and WhatsApp value.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Cheerful_CheckBindBean : Serializable {
    var whatsapp: String? = null

    var value = false //true 已经绑定

    var source: String? = null
    var uid: String? = null

    var displayId: String? = null

    var nickname: String? = null

    var headImg: String? = null
}
