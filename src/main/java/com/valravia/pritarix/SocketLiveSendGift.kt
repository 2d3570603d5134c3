/*
 * Models a gift-sent message from a live room and exposes it through three interfaces, so the same
 * object can act as a room gift, a chat item and a user. Most interface members forward to sender
 * or goods fields, while price, uid and isMyBag return fixed values. The level accessors return
 * the stored field first and parse the extra JSON string only when that field is zero.
 */
package com.valravia.pritarix

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_LIVE_GIFT
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import org.json.JSONObject

/**
 * 直播间送礼消息
 */
data class SocketLiveSendGift(
    val anchor: Boolean,
    val cname: String?,
    val cover: String?,
    val effectDuration: Int,
    val genderFlag: Int,
    val goodsExtra: String?,
    override val goodsId: Int,
    val goodsImgUrl: String?,
    val goodsName: String?,
    var goodsNum: Int,
    val goodsSpeUrl: String?,
    val goodsSubType: String?,
    val extra: String?,
    val goodsType: Int,
    val identification: Int,
    val msgType: Int,
    val needPassword: Int,
    val newCharge: Boolean?,
    val newUser: Boolean?,
    val receiverAppId: String?,
    val receiverNameList: List<String>?, // 接受礼物的用户列表
    val receiverNickName: String?,
    val receiverUserId: String?,
    override val roomId: Int,
    val sendGiftSerialNum: Long?,
    val sendType: Int,
    val senderAppId: String?,
    val senderHeadImg: String?,
    val senderNickName: String?,
    val senderRegisterTime: Long?,
    val senderRole: String?,
    val senderUserId: String?,
    val showOnScreen: Boolean?,
    val showStaticEffects: Boolean?,
    val tag: String?,
    val charmLevel: Int,
    val specialIdType: Int,
    val svipGrade: Int,
    var totalRebate: Int,
    override val title: String?,
    val totalPrice: Int,
    val userGrade: Int,
    val userOfMicListStruct: List<UserOfMicListStruct>?,
    var totalTimeval: Int,
    val senderBadgeUrls: List<String>? = null,
    var totalTime: Int
) : RoomGiftInterface, LiveChatMessage, IUser {



    /**
     * Other classes can read this value, but only this class can assign it.
     */
    var bubbleNinePatch: String? = null
        private set


    // The level fields fall back to the values carried in the extra JSON when unset.
    fun myCharmLevel(): Int = if (charmLevel != 0) {
        charmLevel
    } else {
        // A null extra becomes an empty string, and JSONObject rejects that, so the catch returns
        // 0. For example, charmLevel 0 with extra {"charmLevel":5} yields 5. A missing key also
        // yields 0 through optInt, so a real zero cannot be told apart from an unset value.
        try {
            val json = JSONObject(extra ?: "")
            json.optInt("charmLevel")
        } catch (e: Throwable) {
            0
        }
    }

    fun myIdentification(): Int = if (identification != 0) {
        identification
    } else {
        // This uses the same fallback as myCharmLevel but reads the "identification" key.
        try {
            val json = JSONObject(extra ?: "")
            json.optInt("identification")
        } catch (e: Throwable) {
            0
        }
    }

    fun mySvipGrade(): Int = if (svipGrade != 0) {
        svipGrade
    } else {
        // This uses the same fallback again, keyed on "svipGrade".
        try {
            val json = JSONObject(extra ?: "")
            json.optInt("svipGrade")
        } catch (e: Throwable) {
            0
        }
    }




    override val appId: String?
        get() = senderAppId
    override val effect: String?
        get() = goodsSpeUrl
    override val chatItemType: Int
        get() = CHAT_ITEM_TYPE_LIVE_GIFT
    override val isMyBag: Boolean
        get() = false
    /**
     * goodsNum is mutable, so num reflects any change made after construction.
     */
    override val num: Int
        get() = goodsNum
    override val price: Int
        get() = 0
    override val uid: Int
        get() = 0
    override val url: String?
        get() = goodsImgUrl
    override val userId: String?
        get() = senderUserId


}
