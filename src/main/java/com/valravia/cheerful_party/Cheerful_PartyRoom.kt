/*
 * Holds one party room's data as a data class that satisfies IRoom through its overridden
 * properties, and adds a list-row kind plus two derived checks. listType marks whether a room is
 * shown as a normal row or a banner row.
 */
package com.valravia.cheerful_party

import com.valravia.cheerful_live.cheerful_model.IRoom
import com.valravia.cheerful_user.Cheerful_UserManager

/**
 * Value of listType for an ordinary room row, and the value the getter returns when the field was
 * left at 0.
 */
const val Type_normal=10001

/**
 * Value of listType for a banner row.
 */
const val Type_banner=10002
/**
 * listType is declared in the body, not the constructor, so equals, hashCode, copy and toString
 * ignore it.
 */
data class Cheerful_PartyRoom (
    val announcement: String?,
    override val appId: String?,
    var charmLevel: Int,
    val countryCode: String?,
    override var cover: String?,
    val dailyIncome: Int,
    val onlineUserNum: Int,
    val familyLevel: String?,
    val familyTag: String?,
    val gameCover: String?,
    val heat: Int,
    val inLuckyWheel: Boolean?,
    val inPk: Boolean,
    val ludoStatus: String?,
    val nationalFlag: String?,
    override val needPassword: Boolean,
    val numbers: Int,
    val official: Boolean?,
    val productId: Int,
    val propDetails: String?,
    val recommendFlag: Boolean?,
    override var roomId: Int,
    override var roomMode: Int,
    val seatUsers: List<String>?,
    val streamType: Int,
    override val tag: String?,
    var title: String?,
    val topic: String?,
    override var type: Int,
    val uid: Int,
    override val userId: String?,
    var userName:String?,
    var coverRes:Int?,
    var bannerList: List<Cheerful_Banner>?
): IRoom {
    /**
     * Type_normal 常规
     * Type_banner banner
     */
   var listType:Int=Type_normal
       // Gson builds rooms without running this initializer, leaving 0: that is a normal row.
       get() = if (field == 0) Type_normal else field

    /**
     * True only when gameCover has text: null or "" both give false.
     */
    fun getInGame() = !(gameCover.isNullOrEmpty())
    /**
     * Compares this room's owner userId with the current user's id held by Cheerful_UserManager.
     */
    fun isMyRoom(): Boolean {
        return userId == Cheerful_UserManager.userId
    }
}
