/*
 * Holds one user entry for the friends lists, with annotations for both fastjson and Gson. Fields
 * not supplied fall back to an empty string, zero, false or null.
 */
package com.valravia.cheerful_chat.cheerful_friends.model

import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class Cheerful_Friends(
    @JSONField(name = "uid")
    @SerializedName("uid")
    val uId: Int? = null,
    val headImg: String = "",
    val nickName: String = "",
    val charmLevel: Int = 0,
    val sex: Int = 0,
    val appId: String = "",
    val gmtCreate: String = "",
    val richLevel: Int = 0,
    val userId: String = "",
    val age: Int = 0,
    val onLine: Int = -1,
    var cheerfulRoomDetail: Cheerful_LiveRoomInfo? = null,
    var friends: Boolean = false,
    var following: Boolean = false,
    var countryCode: String? = null,
)
