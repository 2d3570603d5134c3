/*
 * Adds voice-room actions to the shared live room view model: answering and requesting cross-room
 * link-ups during a PK, and posting emoji messages into the room. Each action runs inside the
 * inherited launch helper and builds its API interface from the shared Retrofit client. A failed
 * link-up result becomes a Cheerful_ApiException for launch to handle. Emoji sending posts one
 * message and calls the caller's success callback. For emoji kinds with a random outcome, it posts
 * a second message carrying that outcome after a pause.
 */
package com.valravia.cheerful_live.cheerful_room

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.toastCenter
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_user.Cheerful_UserManager
import kotlinx.coroutines.delay
import kotlin.random.Random

class Cheerful_VoiceLiveViewModel : Cheerful_BaseLiveViewModel() {

    /**
     * Reports voice-live mode from the room manager's chat-room flag, not from any state held
     * here.
     */
    override fun isVoiceLiveCheerful(): Boolean {
        return Cheerful_RoomInfoManager.getInstance().isChatRoomCheerful
    }

    /**
     * 同意
     */
    fun agreeCrossConfluence(pkId: Int, cname: String?, roomId: Int?) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
            //1 同意 0拒绝
            val apiResult = api.voicePkOperationConfluenceCheerful(pkId, cname, roomId, 1)
            // Throwing passes the failed result to launch's error path instead of ending silently.
            if (apiResult.isFail) {
                throw Cheerful_ApiException(apiResult)
            }
        })
    }

    /**
     * 请求
     */
    fun applyCrossConfluence(pkId: Int, cname: String?, roomId: Int?) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
            // Unlike the answer calls, this passes roomId before cname and sends no operation
            // flag.
            val apiResult = api.applyConfluenceCheerful(pkId, roomId, cname)
            if (apiResult.isFail) {
                throw Cheerful_ApiException(apiResult)
            }
        })
    }

    /**
     * 拒绝
     */
    fun closeCrossConfluence(pkId: Int, cname: String?, roomId: Int?) {
        // Same endpoint as agreeCrossConfluence, with the operation flag set to 0.
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
            //1 同意 0拒绝
            val apiResult = api.voicePkOperationConfluenceCheerful(pkId, cname, roomId, 0)
            if (apiResult.isFail) {
                throw Cheerful_ApiException(apiResult)
            }
        })
    }


    /**
     * onSuccess runs only after the first post succeeds; exceptions are not toasted because
     * isShowErrorToast is false.
     */
    fun sendEmoji(goods: GoodsDto, onSuccess: () -> Unit) {
        launch({
            val extendType = goods.extendType
            var goodsNum: String? = null
            // Fields read from userInfo are null when no user is loaded; the map is mutable
            // because later steps add result and content and change msgType.
            val map: MutableMap<String, Any?> = mutableMapOf(
                "age" to Cheerful_UserManager.userInfo?.age,
                "avater" to Cheerful_UserManager.userInfo?.headImg,
                "charmLevel" to Cheerful_UserManager.userInfo?.charmLevel,
                "contentType" to 4,
                "effect" to goods.effect,
                "extendType" to extendType,
                "genderFlag" to Cheerful_UserManager.userInfo?.sex,
                "identification" to Cheerful_RoomInfoManager.getInstance().roomInfo?.identification,
                "msgType" to 2600,
                "nickName" to Cheerful_UserManager.userInfo?.nickname,
                "roomId" to Cheerful_RoomInfoManager.getInstance().roomId,
                "senderAppId" to Cheerful_UserManager.userInfo?.appId,
                "senderUserId" to Cheerful_UserManager.userInfo?.userId,
                "uid" to Cheerful_UserManager.userInfo?.id,
                "userGrade" to Cheerful_UserManager.userInfo?.level,
                "userId" to Cheerful_UserManager.userInfo?.userId,
                "appId" to Cheerful_UserManager.userInfo?.appId,
                "userName" to Cheerful_UserManager.userInfo?.nickname,
                "svipGrade" to Cheerful_UserManager.svipGrade,
                "badges" to Cheerful_UserManager.getUserBadgeList(),
            )
            // Only extendType 5, 6 and 10 produce a random outcome; any other kind leaves goodsNum
            // null and sends a single message.
            when (extendType) {
                5 -> {
                    // Three independent digits from 0 to 9 are joined into a string such as "407",
                    // so leading zeros are kept.
                    val firstDigit = Random.nextInt(10)
                    val secondDigit = Random.nextInt(10)
                    val thirdDigit = Random.nextInt(10)
                    goodsNum = "$firstDigit$secondDigit$thirdDigit"
                }
                6 -> {
                    // The upper bound is exclusive, so this gives 1 to 6.
                    goodsNum = Random.nextInt(1, 7).toString()
                }
                10 -> {
                    // Gives 1 to 3.
                    goodsNum = Random.nextInt(1, 4).toString()
                }
            }

            if (goodsNum != null) {
                // The outcome is also carried in the first message under result.
                map["result"] = goodsNum
            }

            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            val apiResult = api.liveSendMessage(
                Cheerful_RoomInfoManager.getInstance().roomId,
                JSON.toJSONString(map),
                4
            )
            // A failed send shows the server message and stops before onSuccess or the follow-up.
            if (!apiResult.isSuccess) {
                apiResult.message.toastCenter()
                return@launch
            }
            onSuccess.invoke()

            if(goodsNum==null){
                return@launch
            }
            // Send the random result after the emoji animation has played
            delay(2800)

            // Kinds 5 and 6 use msgType 2500 for the follow-up and kind 10 uses 2510; for example,
            // a roll of "4" on kind 6 goes out with content "4" and type 2500.
            if(extendType==5||extendType==6){
                map["msgType"]=2500
            }else{
                map["msgType"]=2510
            }
            map["content"]=goodsNum
            // The follow-up reuses the same map with result still set and uses type 0 instead of
            // 4; its result is not checked.
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).liveSendMessage(
                Cheerful_RoomInfoManager.getInstance().roomId,
                JSON.toJSONString(map),
                0)
        }, isShowErrorToast = false)
    }

}
