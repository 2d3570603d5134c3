/*
 * Carries a share's type and content; only these two constructor values count in equals, hashCode
 * and copy, so the mutable properties below, starting at null, false or 0, are neither compared
 * nor copied.
 */
package com.valravia.cheerful_share

import androidx.annotation.Keep
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo

/**
 * 分享传递的类型字段
 * @param shareType 分享类型
 * @param shareValue 分享内容
 */
@Keep
data class ShareTypeBean(val shareType: Int, val shareValue: String) {

    var title:String? = null
    var url: String? = null
    var hasPic:Boolean?= false
    var gameName:String?= null
    var roomInfo:Cheerful_LiveRoomInfo?= null
    var activityName:String?= null
    var sendUid:String?= null
    var activitydate: String? = null
    var gameCategory: Int = 0
    var gameCover: String? = null
    var activityNum: String? = null
    var activityCover: String? = null
}
