/*
 * Parcelable model of one live room's settings, owner profile and state, which also serves as an
 * IRoom through its overridden fields. Beyond the stored constructor values, it derives three
 * values: the room number to show, a string room identifier built from roomId or cname, and
 * whether a game category is set.
 */
package com.valravia.cheerful_live.cheerful_model

import android.os.Parcelable
import com.valravia.cheerful_live.cheerful_room.GenLiveTokenBean
import com.valravia.cheerful_store.Cheerful_PropDetail
import kotlinx.parcelize.Parcelize

/**
 * 直播间信息
 * [announcement]:直播间公告
 * [avatarUrl]:头像
 *
 * [gameCategory] :游戏Id 为0时表示不设置游戏
 * [cover]:直播间封面地址
 *
 * */
@Parcelize
data class Cheerful_LiveRoomInfo(
    val avatarUrl: String?,
    var announcement: String?,
    override val appId: String?,
    val bossSeatPrice: Int,
    val countryCode: String?,
    val token: String? = "",
    var title: String?,
    val userName: String?,
    override var type: Int,
    var identification: Int,
    val seatFansLevel: Int,
    var messageState: Int,
    override val userId: String?,
    override val roomId: Int,
    val tagType: Int,
    //显示给外部人看的房间号，为空时使用roomId
    val displayRoomId: Int?,
    override val tag: String?,
    val streamType: Int,
    val counterState: Int,
    val counterLeft: Long,
    val napTickTime: Int,
    override val needPassword: Boolean,
    //非0 需要设置，否则不设置
    val gameCategory: Int = 0,
    var takeMicMode: Int = 0,
    val fans: Boolean,
    val fansLevel: String?,
    var password:String?,
    val gameCover: String?,
    val fansTitle: String?,
    val liveCover: String?,
    val uid: Int,
    val propDetails: List<Cheerful_PropDetail>? = null,
    var genLiveTokenBean: GenLiveTokenBean?= null,
    val canMatchInLiveRoom: Boolean?,
    override var roomMode: Int,
    val cname:String?,
    override var cover: String?,
    var headImg: String? =null,
    val sellerLevel: Int = 0,
    val displayId: Int,
    val specialIdType: Int,
    val svipGrade: Int
) : Parcelable,IRoom{

    /**
     * Falls back to roomId only when displayRoomId is null; a displayRoomId of 0 is still returned
     * as is. For example, null with roomId 1234 gives 1234.
     */
    fun getRealDisPlayRoomId():Int{
        return displayRoomId?:roomId
    }

    //roomId为0时使用cname作为房间号
    val zegoRoomId: String get() {
            // For example, roomId 58 gives "58_1", while roomId 0 with a null cname gives an empty
            // string.
            return if (roomId == 0){
                cname?:""
            }else
                "${roomId}_1"
    }

    /**
     * True for any nonzero gameCategory, including negative values.
     */
    val gameSet: Boolean
        get() = gameCategory != 0

}
