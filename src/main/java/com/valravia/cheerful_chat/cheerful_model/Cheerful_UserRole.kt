package com.valravia.cheerful_chat.cheerful_model

/**
 * 用户角色信息
 */
data class Cheerful_UserRole(
    val role: Int = 0,
    val level: Int = 0,
    val charmLevel: Int = 0,
    val roles: String? = "0",
    val grade: String? = null,
    val timeStr: String? = null,
    val id: Int = 0,
    val state: Int = 0,
    val affinity: String? = null
)
