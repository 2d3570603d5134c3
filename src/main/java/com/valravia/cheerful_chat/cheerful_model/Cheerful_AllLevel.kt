package com.valravia.cheerful_chat.cheerful_model

/**
 * 用户等级与魅力等级
 */
data class Cheerful_AllLevel(
    val uid: Int = 0,
    val level: Int? = null,
    val charmLevel: Int? = null
)
