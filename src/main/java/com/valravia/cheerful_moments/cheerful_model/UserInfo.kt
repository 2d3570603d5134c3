/*
 * Mutable, Serializable user profile record whose fields all accept null, so it can go through
 * Java serialization; only countryCode has a default.
 */
package com.valravia.cheerful_moments.cheerful_model

import java.io.Serializable

data class UserInfo(
    var appId: String?,
    var userId: String?,
    var uid: String?,
    var nickName: String?,
    var online: Boolean?,
    var headImg: String?,
    var age: Int?,
    var sex: Int?,
    var richLevel: Int?,
    var countryCode: String? = "",
    var desc: String?,
) : Serializable
