/*
 * Holds one banner entry read from JSON with fastjson; each property is mapped by an explicit
 * JSONField name that matches its Kotlin name.
 */
package com.valravia.cheerful_party

import com.alibaba.fastjson.annotation.JSONField

/**
 * The strings and both timestamps may be null, while gameId, id, modelCode and type are declared
 * as non-null Int.
 */
data class Cheerful_Banner(
    @JSONField(name = "appId")
    val appId: String?,
    @JSONField(name = "configTitle")
    val configTitle: String?,
    @JSONField(name = "configUrl")
    val configUrl: String?,
    @JSONField(name = "endTimestamp")
    val endTimestamp: Long?,
    @JSONField(name = "extra")
    val extra: String?,
    @JSONField(name = "gameId")
    val gameId: Int,
    @JSONField(name = "id")
    val id: Int,
    @JSONField(name = "modelCode")
    val modelCode: Int,
    @JSONField(name = "param")
    val param: String?,
    @JSONField(name = "startTimestamp")
    val startTimestamp: Long?,
    @JSONField(name = "type")
    val type: Int,
    @JSONField(name = "url")
    val url: String?
)
