/*
 * Plain record of one user entry in a mic list, every field nullable.
 */
package com.valravia.pritarix

data class UserOfMicListStruct(
    val appId: String?,
    val nickname: String?,
    val role: Int?,
    val uid: Long?,
    val userId: String?,
)
