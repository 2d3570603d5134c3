/*
 * Holds a room's admin roster: total, limit and extra-slot counts, with an optional admin list and
 * grade.
 */
package com.valravia.cheerful_live.cheerful_data

data class Cheerful_RoomAdminList(
    val total: Int,
    val limit: Int,
    val svipExtraNum: Int,
    var list: List<RoomAdmin>? = null,
    var svipMinGrade: Int? = null
    ) {
    /**
     * Only uid and displayId are non-null; every string field may be null.
     */
    data class RoomAdmin(
        val appId: String?,
        val displayId: Int,
        val headImg: String?,
        val nickname: String?,
        val uid: Int,
        val userId: String?
    )
}
