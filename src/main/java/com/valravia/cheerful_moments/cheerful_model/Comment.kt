/*
 * Holds one comment on a moment, with its author, reply links and an optional nested list of child
 * comments, serializable through java.io.Serializable.
 */
package com.valravia.cheerful_moments.cheerful_model

import java.io.Serializable

/**
 * Every field defaults to null, so any subset can be given; only uid, isSubCommentListShow and
 * subCommentList can be reassigned after construction.
 */
data class Comment(
    val id: Int? = null,
    val momentId: Int? = null,
    val appId: String? = null,
    val userId: String? = null,
    var uid:Int? = null,
    val nickName: String? = null,
    val headImg: String? = null,
    val content: String? = null,
    val state: Int? = null,
    val level: Int? = null,
    val parentId: Int? = null,
    val parentIds: String? = null,
    val replyNum: Int? = null,
    val replyAppId: String? = null,
    val replyUserId: String? = null,
    val parentNickName: String? = null,
    val gmtCreate: String? = null,
    val gmtModify: String? = null,
    val desc: String? = null,
    var isSubCommentListShow:Boolean?=null,
    var subCommentList:List<Comment>?=null
) :Serializable
