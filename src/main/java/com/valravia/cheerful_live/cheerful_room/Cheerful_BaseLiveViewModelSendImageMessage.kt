/*
 * Sends an image chat message to the current live room. It builds a map of the sender's profile
 * fields and room fields, with the image path as content and the image size nested under
 * extendExtra. It turns the map into JSON with fastjson and posts it through the live API. A
 * failed send shows the server message in a toast, and a successful one logs an analytics event.
 */
package com.valravia.cheerful_live.cheerful_room

import com.alibaba.fastjson.JSON
import com.valravia.base.toastCenter
import com.valravia.cheerful_app.Cheerful_BehaviorManager
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager

//发送图片
suspend fun sendImageMessageRequest(filePath: String, width: Int, height: Int) {
    // Fields are null when userInfo is null. The map still sends them.
    val map = mapOf(
        "senderAppId" to Cheerful_UserManager.userInfo?.appId,
        "senderUserId" to Cheerful_UserManager.userInfo?.userId,
        "uid" to Cheerful_UserManager.userInfo?.id,
        "userId" to Cheerful_UserManager.userInfo?.userId,
        "roomId" to Cheerful_RoomInfoManager.instance.roomId.toString(),
        "userName" to Cheerful_UserManager.userInfo?.nickname,
        "avater" to Cheerful_UserManager.userInfo?.headImg,
        "charmLevel" to Cheerful_UserManager.userInfo?.charmLevel,
        "senderRole" to Cheerful_UserManager.userInfo?.role,
        "userGrade" to Cheerful_UserManager.userInfo?.level,
        "genderFlag" to Cheerful_UserManager.userInfo?.sex,
        "identification" to Cheerful_RoomInfoManager.instance.identification,
        "bubbleNinePatch" to "",
        "content" to filePath,
        "contentType" to 1,
        "msgType" to 1,
        "svipGrade" to Cheerful_UserManager.svipGrade,
        "badges" to Cheerful_UserManager.getUserBadgeList(),
        "extendExtra" to mapOf(
            "width" to width,
            "height" to height
        )
    )
    // The Retrofit service is created from the shared Cheerful_HttpClient on every call.
    val liveApi = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
    // The room id is passed twice: once as a call argument and once as a string inside the JSON
    // body.
    val result = liveApi.liveSendMessage(
        Cheerful_RoomInfoManager.instance.roomId,
        JSON.toJSONString(map),
        1
    )
    // Only isSuccess is checked here; unlike the gift requests, a null data field still counts as
    // a successful send.
    if(!result.isSuccess){
        toastCenter(result.message)
    }else{
        // The analytics event is logged only after a successful send.
        Cheerful_BehaviorManager.onKVEvent("Room_Chat_Photo_Send","roomId",Cheerful_RoomInfoManager.instance.roomId.toString())
    }
}
