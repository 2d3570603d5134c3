/*
 * Holds one user record whose room details can be filled in after the object is built.
 */
package com.valravia.cheerful_net

import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo

/**
 * Only cheerfulRoomDetail is mutable, and it starts as null. Because it is in the primary
 * constructor, it takes part in equals and hashCode like the other fields.
 */
data class Cheerful_SearchUser(
    val uid: Int,
    val displayId: Int,
    val nickname: String?,
    val appId: String?,
    val userId: String?,
    val role: Int,
    val headImg: String?,
    val status: Int,
    val richLevel: Int,
    val charmLevel: Int,
    val age: Int,
    val countryCode: String?,
    val regionName: String?,
    val city: String?,
    var cheerfulRoomDetail: Cheerful_LiveRoomInfo? = null
)
