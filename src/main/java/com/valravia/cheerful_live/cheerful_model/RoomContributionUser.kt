/*
 * Describes one ranked contributor with rank, score, grades and profile fields, and exposes its
 * app id, uid and user id through IUser.
 */
package com.valravia.cheerful_live.cheerful_model

data class RoomContributionUser(
    override val appId: String?,
    val avatar: String?,
    val fansLevel: Any?,
    val fansTitle: Any?,
    val listType:Int,
    val newUser: Boolean?,
    val nickName: String?,
    val rank: Int,

    val score: Int,

    val gender: Int,
    val svipGrade: Int,
    val topSupporter: Boolean?,
    override val uid: Int,
    val userGrade: Int,
    val userCharmGrade: Int,
    override val userId: String?


): IUser
