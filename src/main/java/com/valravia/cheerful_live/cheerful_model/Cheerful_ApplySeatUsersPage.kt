package com.valravia.cheerful_live.cheerful_model

/**
 * 麦序分页数据
 */
data class Cheerful_ApplySeatUsersPage(
    val identity: Int,
    val takeMicMode: Int,
    val page: Int,
    val totalCount: Int,
    val items: List<Cheerful_ApplySeatUser>?,
    val roomId: Int,
    val status: Int
)
