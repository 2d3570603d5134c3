package com.valravia.cheerful_live.cheerful_model

/**
 * @Description: 等级限制
 */
data class Cheerful_CreateRoomLevelConfig(
    val maleLive: Int,
    val maleVoice: Int,
    val maleNormalVoice: Int,
    val femaleVoice: Int,
    val femaleNormalVoice: Int,
    val femaleLive: Int
)
