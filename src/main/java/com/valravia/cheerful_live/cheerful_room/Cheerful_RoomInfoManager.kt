/*
 * Holds the state of the one room the user is in: room info, seat list, PK info, RTC token and a
 * cache of chat messages, all reached through one shared instance. Callers fill it with
 * setRoomInfo, setRoomSeatListCheerful and setRoomPKInfo, and most queries then read
 * cheerRoomInfo, giving 0, empty or null while it is unset. Chat messages are added to the cache
 * and posted over EventBus only when their roomId matches the current room and they pass a
 * duplicate check. leaveRoom notifies the server, clears state, shuts down RTC and finishes live
 * activities. Blocked room ids are stored in key-value storage and pushed through
 * roomBlockUpdateFlow.
 */
package com.valravia.cheerful_live.cheerful_room

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_KVUtil
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_ANNOUNCEMENT
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_FOLLOW_GUIDE
import com.valravia.cheerful_live.cheerful_chatType.CHAT_ITEM_TYPE_GIFT_GUIDE
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_chatType.RoomChatUpdateEvent
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_sk.RoomMemberIdentification
import com.valravia.pritarix.model.PritaRixAnnouncementChanged
import com.valravia.pritarix.model.Cheerful_SysAnnouncement
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.rtc.Cheerful_RTCSDKManager

import kotlinx.coroutines.flow.MutableStateFlow

import org.greenrobot.eventbus.EventBus

class Cheerful_RoomInfoManager {

    /**
     * Only onRoomPageDestroy writes it here, resetting it to null.
     */
    val roomGiftDialogFlow = MutableStateFlow<CheerRoomGiftConfig?>(null)

    //房间信息
    private var cheerRoomInfo: Cheerful_LiveRoomInfo? = null

    //麦位信息
    private var cheerfulRoomSeatInfoListCheerful: List<Cheerful_RoomSeatInfo>? = null

    //房间内麦克风开关
    var muteMicrophoneCheerful = false

    //在线人数
    var onLineUserTotalNum: Int = 0

    //当前房间pk信息
    private var roomPkInfoCheerful: IPK? = null

    /**
     * Changed only by setRoomInfo and clearDataCheerful; a non-null room info without a token
     * keeps the previous token.
     */
    var rtcToken: String = "" // rtc的token
    /**
     * Null until the first updateBlockRoomInfo call, then holds the full stored list after each
     * call.
     */
    val roomBlockUpdateFlow = MutableStateFlow<List<String>?>(null)

    /**
     * Only the value 1 counts as open in calculatorIsOpen.
     */
    var calculateState = 0

    /**
     * Emptied by clearDataCheerful, or by addRoomChatMessage when isClean is true.
     */
    private val mRoomChatMessageList: MutableList<LiveChatMessage> = mutableListOf()

    /**
     * Returns the backing list itself, so later additions show through to whoever kept the
     * reference.
     */
    fun getKeepRoomChat(): List<LiveChatMessage>? = mRoomChatMessageList

    /**
     * Invokes [callback] unless a message of the same kind is already cached
     * (for announcements: only when the cached text is the same).
     */
    private fun checkMessage(
        chatResMessage: LiveChatMessage,
        callback: () -> Unit,
    ) {
        // Message types not listed here always reach the callback.
        when (chatResMessage.chatItemType) {
            CHAT_ITEM_TYPE_ANNOUNCEMENT -> {
                // Only the first cached announcement is compared, so a message with different text
                // is added next to it. Later checks still compare against that first one, so the
                // cache can hold several announcements.
                mRoomChatMessageList.find { it.chatItemType == CHAT_ITEM_TYPE_ANNOUNCEMENT }
                    ?.let {
                        // The return leaves checkMessage itself, because let is inline, and skips
                        // the callback. The casts require every message of this type to be a
                        // Cheerful_SysAnnouncement.
                        if ((chatResMessage as Cheerful_SysAnnouncement).announcement == (it as Cheerful_SysAnnouncement).announcement) {
                            return
                        }
                    }
            }

            CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED -> {
                mRoomChatMessageList.find { it.chatItemType == CHAT_ITEM_TYPE_ANNOUNCEMENT_CHANGED }
                    ?.let {
                        if ((chatResMessage as PritaRixAnnouncementChanged).announcement == (it as PritaRixAnnouncementChanged).announcement) {
                            return
                        }
                    }
            }

            // For guides any cached message of the same type blocks the new one. For example, a
            // second gift guide is dropped.
            CHAT_ITEM_TYPE_FOLLOW_GUIDE, CHAT_ITEM_TYPE_GIFT_GUIDE -> {
                mRoomChatMessageList.find { it.chatItemType == chatResMessage.chatItemType }
                    ?.let {
                        return
                    }
            }
        }
        callback()
    }

    /**
     * 添加消息进入房间缓存消息
     * @param liveChatMessage LiveChatMessage
     * @param isClean Boolean
     */
    fun addRoomChatMessage(
        liveChatMessage: LiveChatMessage,
        isClean: Boolean = false,
    ) {
        // Messages with roomId 0 or from another room are ignored entirely. The cache is not
        // cleared for them even when isClean is true.
        if (liveChatMessage.roomId != 0 && liveChatMessage.roomId == getRoomId()) {
            // Clearing happens before the duplicate check, so after a clear the message always
            // finds an empty cache and is added.
            if (isClean) {
                mRoomChatMessageList.clear()
            }
            checkMessage(liveChatMessage) {
                mRoomChatMessageList.add(liveChatMessage)
                // The event carries isClean so listeners can reset their own list before showing
                // this message.
                EventBus.getDefault().post(RoomChatUpdateEvent(liveChatMessage, isClean))
            }
        }
    }


    fun calculatorIsOpen(): Boolean {
        return calculateState == 1
    }


    /**
     * Reads and parses the stored JSON on every call and falls back to an empty list when parsing
     * yields null. Ids must match exactly.
     */
    fun checkRoomIdIsBlock(roomId: String): Boolean {
        val roomList: List<String> =
            JSON.parseArray(Cheerful_KVUtil.getString("user_block_roomId", "", "user"), String::class.java)
                ?: emptyList()
        return roomList.filter { it == roomId }.isNotEmpty()
    }

    /**
     * Leaves roomPkInfoCheerful, onLineUserTotalNum, muteMicrophoneCheerful and calculateState
     * unchanged.
     */
    fun clearDataCheerful() {
        cheerRoomInfo = null
        cheerfulRoomSeatInfoListCheerful = null
        Cheerful_DataHandler.voiceRoomLocalMute = false
        Cheerful_DataHandler.voiceOn = true
        rtcToken = ""
        mRoomChatMessageList.clear()
    }

    fun getDisplayRoomId() = cheerRoomInfo?.displayRoomId

    fun getIdentification() = cheerRoomInfo?.identification ?: 0

    /**
     * first throws NoSuchElementException when no entry matches. With no room info, uid is null,
     * so the first entry is returned.
     */
    fun getOtherPkInfo() = roomPkInfoCheerful?.roomList?.first { cheerRoomInfo?.uid != it.ownerUid }

    fun getOwnerAppId() = cheerRoomInfo?.appId.orEmpty()

    fun getOwnerPkInfo() = roomPkInfoCheerful?.roomList?.first { cheerRoomInfo?.uid == it.ownerUid }

    fun getOwnerUid() = cheerRoomInfo?.uid ?: 0

    fun getOwnerUserId() = cheerRoomInfo?.userId.orEmpty()

    /**
     * Falls back to the numeric roomId when no display id is set.
     */
    fun getRealDisPlayRoomId() = getDisplayRoomId() ?: getRoomId()

    fun getRoomCName() = cheerRoomInfo?.zegoRoomId.orEmpty()

    fun getRoomId() = cheerRoomInfo?.roomId ?: 0

    fun getRoomInfo() = cheerRoomInfo

    fun getRoomPkInfo() = roomPkInfoCheerful

    fun getRoomSeatListCheerful() = cheerfulRoomSeatInfoListCheerful ?: mutableListOf()

    /**
     * For example, roomId 123 gives "123_1", and with no room it gives "0_1".
     */
    fun getRtcChannel() = "${getRoomId()}_1"

    fun getSeatInfoByUserId(userId: String?) = cheerfulRoomSeatInfoListCheerful?.find { it.userId == userId }

    /**
     * Only the first prop is used, and its effect takes priority over its url.
     */
    fun getThemeUrl(): String? {
        val propDetails = cheerRoomInfo?.propDetails
        return if (!propDetails.isNullOrEmpty()) {
            if (propDetails[0].propEffect != null) {
                propDetails[0].propEffect
            } else {
                propDetails[0].propUrl
            }
        } else {
            null
        }
    }

    fun inRoom() = cheerRoomInfo != null && cheerRoomInfo?.roomId != 0

    fun isAdmin(): Boolean {
        return cheerRoomInfo?.identification == RoomMemberIdentification.ADMIN
    }

    fun isAdminCheerful() = cheerRoomInfo?.identification == RoomMemberIdentification.ADMIN

    fun isChatRoom(): Boolean {
        return cheerRoomInfo?.type == 0
    }

    fun isChatRoomCheerful() = cheerRoomInfo?.type == 0

    fun isLiveRoomCheerful() = cheerRoomInfo?.type == 3

    /**
     * Both the OWNER identification and a match between the owner userId and the current user are
     * required.
     */
    fun isOwner(): Boolean {
        return cheerRoomInfo?.identification == RoomMemberIdentification.OWNER && getOwnerUserId() == Cheerful_UserManager.userId
    }


    fun isOwnerCheerful() =
        cheerRoomInfo?.identification == RoomMemberIdentification.OWNER && getOwnerUserId() == Cheerful_UserManager.userId

    fun isOwnerOrAdmin() = isAdmin() || isOwner()

    fun isOwnerOrAdminCheerful() = isAdminCheerful() || isOwnerCheerful()

    fun isPartyRoomCheerful() = cheerRoomInfo?.type == 4

    fun isRoomOwnerByUserId(userId: Int) = cheerRoomInfo?.uid == userId


    /**
     * The leave request must run before clearDataCheerful, because getRtcChannel reads roomId.
     * Running it after the clear would send "0_1".
     */
    fun leaveRoom(onSuccess: () -> Unit) {
        globalLaunch({
            getRoomInfo()?.run {
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).leaveRoom(getRtcChannel())
            }
            // Room info is unchanged since the previous block, so exactly one of the two leave
            // requests runs.
            getRoomInfo() ?: run {
                Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).leaveRoom("")
            }
            clearDataCheerful()
            Cheerful_RTCSDKManager.getInstance().unInitCheerful { }
            Cheerful_VoiceLiveFloatHelper.closeVoiceLiveKeepView()
            // Every Cheerful_BaseLiveActivity on the stack is finished before onSuccess runs.
            Cheerful_AppManager.getAppManager().activityStack.forEach {
                if (it is Cheerful_BaseLiveActivity<*, *>) {
                    it.finish()
                }
            }
            onSuccess()
        })
    }

    fun mySeatInfo() = cheerfulRoomSeatInfoListCheerful?.find { Cheerful_UserManager.userId == it.userId }

    fun mySeatInfoCheerful() = cheerfulRoomSeatInfoListCheerful?.find { Cheerful_UserManager.userId == it.userId }

    fun onRoomPageDestroy() {
        roomGiftDialogFlow.editFlow(null)
    }

    fun ownerSeatInfo() = cheerfulRoomSeatInfoListCheerful?.find { getOwnerUserId() == it.userId }

    /**
     * Returns -1 when there is no seat list or the user holds no seat.
     */
    fun selfSeatNo() = cheerfulRoomSeatInfoListCheerful?.find {
        it.userId == Cheerful_UserManager.userId
    }?.orderNo ?: -1

    /**
     * A null argument also empties rtcToken.
     */
    fun setRoomInfo(roomInfo: Cheerful_LiveRoomInfo?) {
        cheerRoomInfo = roomInfo
        if (roomInfo?.token != null) {
            rtcToken = roomInfo.token
        } else if (roomInfo == null) {
            rtcToken = ""
        }
    }

    //设置pk房间信息
    fun setRoomPKInfo(pkinfo: IPK) {
        roomPkInfoCheerful = pkinfo
    }

    /**
     * Sets roomMode to the seat count, for example 8 seats give roomMode 8. Call it after
     * setRoomInfo, since it does nothing while room info is null.
     */
    fun setRoomSeatListCheerful(list: MutableList<Cheerful_RoomSeatInfo>) {
        cheerfulRoomSeatInfoListCheerful = list
        getRoomInfo()?.roomMode = list.size
    }

    fun slefIsOnSeatCheerful() = cheerfulRoomSeatInfoListCheerful?.find { it.userId == Cheerful_UserManager.userId } != null

    /**
     * 更新拉黑的房间号
     */
    fun updateBlockRoomInfo(roomId: String) {
        // The id is appended without a duplicate check, so blocking the same room twice stores it
        // twice. checkRoomIdIsBlock still returns true either way.
        val roomList = mutableListOf<String>()
        roomList.addAll(
            JSON.parseArray(Cheerful_KVUtil.getString("user_block_roomId", "", "user"), String::class.java)
                ?: emptyList()
        )
        roomList.add(roomId)
        Cheerful_KVUtil.putList("user_block_roomId", roomList)
        roomBlockUpdateFlow.editFlow(roomList)
    }

    /*
     * Property forms of the getters above, as the Kotlin callers read them; their JVM names are
     * kept apart from the getters of the same name.
     */
    var roomInfo: Cheerful_LiveRoomInfo?
        @JvmName("roomInfoCheerful") get() = getRoomInfo()
        @JvmName("roomInfoCheerful") set(value) = setRoomInfo(value)
    /**
     * The setter copies the given list with toMutableList before storing it.
     */
    var roomSeatListCheerful: List<Cheerful_RoomSeatInfo>
        @JvmName("roomSeatListCheerful") get() = getRoomSeatListCheerful()
        @JvmName("roomSeatListCheerful") set(value) = setRoomSeatListCheerful(value.toMutableList())
    /**
     * Each read goes through the matching getter, so it gives 0, empty or null while no room is
     * set.
     */
    val roomId @JvmName("roomIdCheerful") get() = getRoomId()
    val roomCName @JvmName("roomCNameCheerful") get() = getRoomCName()
    val rtcChannel @JvmName("rtcChannelCheerful") get() = getRtcChannel()
    val roomPkInfo @JvmName("roomPkInfoCheerful") get() = getRoomPkInfo()
    val otherPkInfo @JvmName("otherPkInfoCheerful") get() = getOtherPkInfo()
    val ownerPkInfo @JvmName("ownerPkInfoCheerful") get() = getOwnerPkInfo()
    val ownerUid @JvmName("ownerUidCheerful") get() = getOwnerUid()
    val ownerUserId @JvmName("ownerUserIdCheerful") get() = getOwnerUserId()
    val identification @JvmName("identificationCheerful") get() = getIdentification()
    val themeUrl @JvmName("themeUrlCheerful") get() = getThemeUrl()
    val keepRoomChat @JvmName("keepRoomChatCheerful") get() = getKeepRoomChat()
    val isOwner @JvmName("isOwnerProperty") get() = isOwner()
    val isOwnerCheerful @JvmName("isOwnerCheerfulProperty") get() = isOwnerCheerful()
    val isOwnerOrAdmin @JvmName("isOwnerOrAdminProperty") get() = isOwnerOrAdmin()
    val isAdmin @JvmName("isAdminProperty") get() = isAdmin()
    val isChatRoom @JvmName("isChatRoomProperty") get() = isChatRoom()
    val isChatRoomCheerful @JvmName("isChatRoomCheerfulProperty") get() = isChatRoomCheerful()
    val isPartyRoomCheerful @JvmName("isPartyRoomCheerfulProperty") get() = isPartyRoomCheerful()

    /**
     * The shared instance comes from RoomInfoManagerHolder, so every accessor returns the same
     * object.
     */
    companion object {
        val instance: Cheerful_RoomInfoManager = RoomInfoManagerHolder.INSTANCE

        /** The Java-style accessor that most callers use. */
        @JvmName("getInstanceCheerful")
        fun getInstance() = instance
    }

    /**
     * INSTANCE is created once, when the holder object is first accessed.
     */
    object RoomInfoManagerHolder {
        val INSTANCE = Cheerful_RoomInfoManager()
    }
}
