/*
 * Holds one live-room chat message read from JSON, where both Gson and fastjson map the "avater"
 * key onto avatar, and presents it to the chat list as a LiveChatMessage and an IUser.
 * chatItemType picks the list item kind, and appId forwards senderAppId. contentContainPeople
 * depends on getOtherPeople, which parses the otherPeople JSON text as a list of BaseUser and uses
 * its first entry.
 */
package com.valravia.pritarix.model

import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_DICE
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_IMAGE
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_TEXT
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.google.gson.annotations.SerializedName
import com.alibaba.fastjson.annotation.JSONField

data class PritaRixLiveChatMessage(
    @SerializedName("avater")
    @JSONField(name = "avater") var avatar: String?,
    //魅力等级
    val charmLevel: Int,
    //消息内容
    var content: String?,
    //消息子类型
    val contentType: Int,
    //性别
    val genderFlag: Int,
    //用户的标识
    val identification: Int,
    //消息类型
    val msgType: Int,
    // 特效
    val effect: String?,
    val extra: String?,
    val result: String?,
    //房间id
    override val roomId: Int,
    //发起者appid
    val senderAppId: String?,
    //发送者的角色
    val senderRole: String?,
    //发起者在当前appid下的注册id
    var senderUserId: String?,
    override var uid: Int,
    //用户的vip等级
    val userGrade: Int,
    //发起者在当前appid下的注册id
    override var userId: String?,
    //发起者在当前appid下的昵称
    var userName: String?,
    val extendExtra: ExtendExtra? = null,//图片宽高
    val badges: List<Badge>? = null,
    //气泡配图地址
    val bubbleNinePatch: String?,
    //其中一种特殊情况下才有的字段，其他情况为null
    val otherPeople: String? = null,
    val extendType: Int,
    //用户的svip等级
    val svipGrade: Int,
    //用户的特殊标识类型
    val specialIdType: Int,
) : LiveChatMessage, IUser {

    // extendType 为 5、6、10 时为 7，否则 contentType 为 0 时为 0，其他为 1
    override val chatItemType: Int get() {
        // extendType is checked before contentType, so extendType 6 gives a dice item even when
        // contentType is 0, while extendType 3 with contentType 2 gives an image item.
        return when (extendType) {
            5, 6, 10 -> CHAT_ITEM_TYPE_DICE
            else -> if (contentType == 0) CHAT_ITEM_TYPE_TEXT else CHAT_ITEM_TYPE_IMAGE
        }
    }

    override val appId: String? get() = senderAppId

    /**
     * 是否包含某个人的信息
     */
    fun contentContainPeople(): Boolean {
        return try {
           // A null or empty otherPeople returns false without parsing; otherwise the content must
           // contain "@" plus the parsed nickname, so nickname "Ann" matches the text "hi @Ann".
           if (otherPeople?.isNotEmpty() == true){
               return content?.contains("@${getOtherPeople()?.nickname}") == true
           }
              return false
        } catch (e: Throwable) {
            false
        }
    }
    /**
     * 消息携带的某个人的基本信息
     */
    fun getOtherPeople():BaseUser?{
        return try {
            // A parse error or an empty list, where get(0) throws, is caught and yields null.
            Cheerful_JsonUtil.json2ListCheerful(otherPeople, BaseUser::class.java)?.get(0)
        } catch (e: Throwable) {
            null
        }
    }

    data class ExtendExtra(val height: Int, val width: Int)

    data class Badge(
        val imgUrl: String,
    )

}
