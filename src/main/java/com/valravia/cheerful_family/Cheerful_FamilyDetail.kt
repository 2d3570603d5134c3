/*
 * Holds one family's detail as a Parcelable value, including its level, score, member and limit
 * counts and a list of member contribution rows, and checks whether the logged-in user owns it.
 */
package com.valravia.cheerful_family

import android.os.Parcelable
import com.valravia.cheerful_user.Cheerful_UserManager
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a detail can be built from partial data; only
 * cheerfulFamilyStarTop is a var, so it can be replaced after construction.
 */
@Parcelize
data class Cheerful_FamilyDetail(
    val familyScore: Int = 0,
    val queryAppId: String? = null,
    val queryUserId: String? = null,
    val memberCount: Int = 0,
    val nextFamilyLevel: Int = 0,
    val familyLevel: Int = 0,
    val userId: String? = "",
    val memberLimit: Int = 0,
    val familyId: Int = 0,
    val cover: String? = "",
    val familyLevelDesc: String? = "",
    val levelLimitScore: Int = 0,
    val identity: Int = 0,
    val appId: String? = "",
    val name: String? = "",
    val rank: Int = 0,
    val contributionList: List<Contribution>? = listOf(),
    val unreadNum: String? = null,
    val tag: String? = "",
    val familyHeadFrame: String? = null,
    val announcement: String? = "",
    var cheerfulFamilyStarTop: Cheerful_FamilyStarTop? = null,
    /** 4 once the user's request to join this family waits for review (set after a join). */
    val applyStatus: Int = 0
) : Parcelable {
    /**
     * One member's contribution entry, parcelled with its parent; most fields are nullable
     * strings, while familyId and score default to 0.
     */
    @Parcelize
    data class Contribution(
        val memberLevelDesc: String? = null,
        val familyCover: String? = null,
        val headImg: String? = "",
        val memberLevel: String? = null,
        val familyLevel: String? = null,
        val userId: String? = "",
        val familyId: Int = 0,
        val score: Int = 0,
        val uid: String? = null,
        val identity: String? = null,
        val familyName: String? = null,
        val appId: String? = "",
        val nickname: String? = "",
        val rank: String? = null,
        val tag: String? = null,
        val richLevel: String? = null,
        val displayId: String? = null,
        val familyHeadFrame: String? = null,
    ) : Parcelable

    /**
     * With no logged-in user the left side is null, so this returns false unless userId is also
     * null.
     */
    fun isMyCreateFamily(): Boolean {
        return Cheerful_UserManager.getUserInfo()?.userId == this.userId
    }
}
