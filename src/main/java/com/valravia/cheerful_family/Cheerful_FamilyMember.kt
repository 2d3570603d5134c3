/*
 * Holds one family member's data for the member lists, with every field defaulted and the numeric
 * role read through two checks.
 */
package com.valravia.cheerful_family

data class Cheerful_FamilyMember(
    val age: Int = 0,
    val appId: String? = "",
    val displayId: Int = 0,
    val familyLevel: Int = 0,
    val grade: Int = 0,
    val headImg: String? = "",
    val memberLevel: Int = 0,
    val memberLevelDesc: String? = "",
    val nickname: String? = "",
    val nobleLevel: Any? = Any(),
    val online: Boolean? = false,
    val rank: Int = 0,
    val role: Int = 0,
    val score: Int = 0,
    val sex: Int = 0,
    val uid: Int = 0,
    val userId: String? = ""
){
    /**
     * Role 2 means admin and role 3 means captain, so any other value is neither.
     */
    fun isAdmin() = role == 2
    fun isCaptain() = role == 3

}
