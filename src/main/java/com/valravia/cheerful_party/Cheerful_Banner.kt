package com.valravia.cheerful_party

import k.b_2

/**
 * id, gameId, modelCode and type are non-nullable Ints. Every string and both timestamps may be
 * null, so callers must handle missing values.
 */
data class Cheerful_Banner(
    @b_2(name = "appId")
    val appId: String?,
    @b_2(name = "configTitle")
    val configTitle: String?,
    @b_2(name = "configUrl")
    val configUrl: String?,
    @b_2(name = "endTimestamp")
    val endTimestamp: Long?,
    @b_2(name = "extra")
    val extra: String?,
    @b_2(name = "gameId")
    val gameId: Int,
    @b_2(name = "id")
    val id: Int,
    @b_2(name = "modelCode")
    val modelCode: Int,
    @b_2(name = "param")
    val param: String?,
    @b_2(name = "startTimestamp")
    val startTimestamp: Long?,
    @b_2(name = "type")
    val type: Int,
    @b_2(name = "url")
    val url: String?
)
