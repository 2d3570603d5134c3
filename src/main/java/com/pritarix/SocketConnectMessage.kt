/*
 * Holds an action string with an optional exception, and @JvmOverloads gives Java a one-argument
 * constructor.
 */
package com.pritarix

import androidx.annotation.Keep

@Keep
class SocketConnectMessage @JvmOverloads constructor(
    var action: String,
    var exception: Exception? = null
)
