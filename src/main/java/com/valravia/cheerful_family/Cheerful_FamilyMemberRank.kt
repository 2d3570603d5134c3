/*
 * Models a family member ranking response: the viewer's own entry and the ranked list, both
 * nullable and both built from FamilyUser.
 */
package com.valravia.cheerful_family

data class Cheerful_FamilyMemberRank(
    val userRank: FamilyUser?,
    val userRankList: List<FamilyUser>?
) {

    /**
     * One ranked member; every String field may be null, while every Int field is non-null.
     */
    data class FamilyUser(
        val memberLevelDesc: String?,
        val familyCover: String?,
        val headImg: String?,
        val memberLevel: Int,
        val familyLevel: Int,
        val userId: String?,
        val familyId: String?,
        val score: Int,
        val uid: Int,
        val identity: Int,
        val familyName: String?,
        val appId: String?,
        val nickname: String?,
        val rank: Int,
        val tag: String?,
        val displayId: Int,
        val richLevel: Int,
        val familyHeadFrame: String?
    )
}
