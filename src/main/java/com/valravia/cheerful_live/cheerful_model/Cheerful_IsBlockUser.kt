/*
 * Pairs the isBlockMe and isBlock flags for a user.
 */
package com.valravia.cheerful_live.cheerful_model

import androidx.annotation.Keep

@Keep
data class Cheerful_IsBlockUser(val isBlockMe: Boolean, val isBlock: Boolean)
