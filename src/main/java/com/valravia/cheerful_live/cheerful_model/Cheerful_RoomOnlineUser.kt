/*
 * Holds one online user of a room, with grade, fan and noble details; every field defaults to
 * zero, false or null, so it can be built with no arguments.
 */
package com.valravia.cheerful_live.cheerful_model

/**
 * userId, uid and appId override members of IUser, so this class can be used wherever an IUser is
 * expected.
 */
data class Cheerful_RoomOnlineUser(
    val gender: Int=0,
    val productId: Int=0,
    val avatarUrl: String?=null,
    val userGrade: Int=0,
    val charmGrade: Int=0,
    val fansTitle: String?=null,
    val userName: String?=null,
    override val userId: String?=null,
    val nobleLevel: Any?=null,
    val roomId: Int=0,
    override val uid: Int=0,
    val identification: Int=0,
    override val appId: String?=null,
    val newUser: Boolean=false,
    val fansLevel: Int=0,
    val roomGiftValue: Int=0,
    val svipGrade: Int=0,
    val age: Int=0,
) :IUser{}
