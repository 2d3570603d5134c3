package com.valravia.cheerful_sk

import androidx.annotation.Keep
import java.util.HashMap

/**
 * 事件总线
 */
@Keep
class CheerfulEventBusData(
    val keyCheerful: String, val mapCheerful: HashMap<String, Any>? = null
)
