/*
 * Holds one room's seat-change payload and turns it into the Cheerful_RoomSeatInfo model. Data
 * enters as maiList. getCheerfulRoomSeatInfoLists copies each entry field by field into a new list
 * and converts the int flags mute and videoStatus into booleans. No state is shared, and each call
 * builds a fresh list.
 */
package com.valravia.pritarix

import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo

data class RoomSeatChanged(
    val roomId: Int,
    val maiList: List<SeatChangedInfo>
) {

    /**
     * One seat entry. liveCountDown is the only field with a default, so it becomes 0 when
     * omitted; nullable strings, props and micWave are passed through as they are.
     */
    data class SeatChangedInfo(
        val age: Int,
        val appId: String?,
        val avatarUrl: String?,
        val counterState: Int,
        val gender: Int,
        val identification: Int,
        val liveCountDown: Int = 0,//直播倒计时
        val mute: Int,//是否禁言1禁言
        val orderNo: Int, //麦序位置
        val role: Int,
        val roomId: Int,
        val status: Int,//上麦或下麦人状态
        val type: Int,
        val svipGrade: Int, //svip等级
        val onSeatFlag: Boolean,
        val uid: Int,//用户ID
        val giftPoints: Int,
        val userId: String?,//用户id
        val userName: String?,//用户名
        val propDetails: List<Cheerful_RoomSeatInfo.PropDetailsBean>?,
        val micWave: Cheerful_RoomSeatInfo.PropDetailsBean?,
        val videoStatus: Int
    )


    /**
     * Returns one Cheerful_RoomSeatInfo per maiList entry, in the same order; an empty maiList
     * gives an empty list.
     */
    fun getCheerfulRoomSeatInfoLists(): MutableList<Cheerful_RoomSeatInfo> {
        val returnlist: MutableList<Cheerful_RoomSeatInfo> = ArrayList()
        for (info in maiList) {
            val mIdentification = info.identification
            val mRoomId = info.roomId
            val mAppId = info.appId
            val mUserId = info.userId
            val mUid = info.uid
            val mOrderNo = info.orderNo
            val mType = info.type
            val mLiveCountDown = info.liveCountDown
            val mStatus = info.status
            val mMute = info.mute
            // Only the value 1 means muted, so 0 or 2 both give false.
            val mIsOnMute = mMute == 1
            val mUserName = info.userName
            val mAvatarUrl = info.avatarUrl
            val mGender = info.gender
            val mGiftPoints = info.giftPoints
            val mPropDetails = info.propDetails
            val mAge = info.age
            val mRole = info.role
            // Same rule as mute: videoStatus 1 gives true, and any other value gives false.
            val videoStatus = info.videoStatus == 1
            val mSvipGrade = info.svipGrade
            val mOnSeatFlag = info.onSeatFlag
            val mMicWave = info.micWave

            // Arguments up to mAge are positional, so their order must match the constructor's
            // parameters; several are Int or String?, so a swap would still compile.
            returnlist.add(
                Cheerful_RoomSeatInfo(
                    mRoomId,
                    mAppId,
                    mUserId,
                    mUid,
                    mOrderNo,
                    mType,
                    mStatus,
                    mIsOnMute,
                    videoStatus,
                    mUserName,
                    mAvatarUrl,
                    mIdentification,
                    mGender,
                    mGiftPoints,
                    mLiveCountDown,
                    mPropDetails,
                    mMicWave,
                    mAge,
                    role = mRole,
                    svipGrade = mSvipGrade,
                    onSeatFlag = mOnSeatFlag
                )
            )
        }
        return returnlist
    }

}
