/*
 * Holds one moment's content, media, counters, author and live-room fields as a Serializable data
 * class.
 */
package com.valravia.cheerful_moments.cheerful_model

import java.io.Serializable

/**
 * All properties default to null except hiddenPost (false); userInfo, followFlag, momentId and
 * hiddenPost are the only ones reassignable after construction.
 */
data class MomentData(var userInfo: UserInfo? = null,val comment: Comment? = null,var followFlag: Boolean? = null,val likeFlag: Boolean? = null,val appId: String? = null,val userId: String? = null,var momentId: Int? = null,val content: String? = null,val videoUrl: String? = null,val pictureList: List<String>? = null, val state: Int? = null,val likeNum: Int? = null,val commentNum: Int? = null, val hotScore: Int? = null,val gmtCreate: String? = null,val gmtModify: String? = null,val desc: String? = null,var hiddenPost: Boolean = false,val livingFlag: Boolean? = null, val token: String? = null,val roomId: String? = null,val roomType: Int? = null) : Serializable
