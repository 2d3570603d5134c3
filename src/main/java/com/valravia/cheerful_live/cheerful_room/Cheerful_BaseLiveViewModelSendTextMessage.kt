/*
 * Sends a chat text message to the current room. It builds a map of the sender's profile fields,
 * the room and the text, serializes the map with fastjson, and posts it through the live API. A
 * failed response is shown as a centered toast, and a successful one records a behavior event
 * keyed by room id.
 */
package com.valravia.cheerful_live.cheerful_room

import com.alibaba.fastjson.JSON
import com.valravia.base.toastCenter
import com.valravia.cheerful_app.Cheerful_BehaviorManager
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.google.gson.Gson

/**
 * 发送 TEXT 消息
 */
fun Cheerful_BaseLiveViewModel.sendTextMessage(
    text: String,
    mentionedUser: List<BaseUser>?,
) {
    launch {
        val userInfo = Cheerful_UserManager.getUserInfo()
        // Each profile field is read through a nullable userInfo, so a missing user gives null
        // values, which fastjson's default toJSONString leaves out of the payload.
        val info = mutableMapOf<String, Any?>().apply {
            put("appId", userInfo?.appId)
            put("senderAppId", userInfo?.appId)
            put("senderUserId", userInfo?.userId)
            put("uid", userInfo?.id)
            put("userId", userInfo?.userId)
            put("roomId", Cheerful_RoomInfoManager.instance.roomId.toString())
            put("userName", userInfo?.nickname)
            put("avater", userInfo?.headImg)
            put("charmLevel", userInfo?.charmLevel)
            put("senderRole", userInfo?.role)
            put("userGrade", userInfo?.level)
            put("genderFlag", userInfo?.sex)
            put("identification", Cheerful_RoomInfoManager.instance.identification)
            put("bubbleNinePatch", "")
            put("content", text)
            put("contentType", 0)
            put("msgType", 1)
            put("svipGrade", Cheerful_UserManager.svipGrade)
            put("badges", Cheerful_UserManager.getUserBadgeList())
            if (!mentionedUser.isNullOrEmpty()) {
                // Gson turns the mentioned users into a JSON string that is stored as a value, so
                // otherPeople travels as a string nested inside the outer JSON rather than as an
                // array; the key is absent when the list is null or empty.
                put("otherPeople", Gson().toJson(mentionedUser))
            }
        }

        val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).liveSendMessage(
            Cheerful_RoomInfoManager.instance.roomId,
            JSON.toJSONString(info),
            0
        )
        if (result.isSuccess().not()) {
            toastCenter(result.message)
        } else {
            Cheerful_BehaviorManager.onKVEvent(
                "Room_Chat_Text_Send",
                "roomId",
                Cheerful_RoomInfoManager.instance.roomId.toString()
            )
        }
    }
}
