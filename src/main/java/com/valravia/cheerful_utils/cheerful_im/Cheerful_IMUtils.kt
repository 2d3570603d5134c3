package com.valravia.cheerful_utils.cheerful_im

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.getIntValue
import com.valravia.base.lllog
import com.valravia.base.requireNotNull
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_chat.cheerful_conversation.Cheerful_PrivateConversationProvider
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_MessageActivity
import com.valravia.cheerful_chat.cheerful_detail.Cheerful_YExtensionConfig
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_family.Cheerful_FamilyDetail
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayMessageExtra
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgReceive
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgSender
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheer_GiftMsgSenderInsert
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_AgencyPayMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_BadgeAwardMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_FamilyApplyMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftDeliveryMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_GiftSendItemProvider
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_InviteJoinFamilyMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_InviteShareItemProvider
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_InviteShareMsg
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_MomentNotificationMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_PayMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_RoomShareMessage
import com.valravia.cheerful_messageProvider.cheerful_messageContent.Cheerful_SendLimitMessage
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_FamilyApplyMessageItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_GiftDeliveryMessageItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_GiftMessageItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_GiftReceiveItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_InviteJoinFamilyMessageItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_MKTextMessageProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_MkImageMessageProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_MomentNotificationMessageItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_RoomShareItemProvider
import com.valravia.cheerful_messageProvider.cheerful_provider.Cheerful_SendLimitMessageItemProvider
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_profile.cheerful_recharge.Cheerful_PayUtils
import com.valravia.cheerful_sk.Config
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_SKNotificationInterceptor
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_view.cheerful_dialog.Cheerful_GlobalDialog
import com.valravia.live.R
import com.google.gson.Gson
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.event.actionevent.ClearEvent
import io.rong.imkit.event.actionevent.DeleteEvent
import io.rong.imkit.event.actionevent.DownloadEvent
import io.rong.imkit.event.actionevent.InsertEvent
import io.rong.imkit.event.actionevent.MessageEventListener
import io.rong.imkit.event.actionevent.RecallEvent
import io.rong.imkit.event.actionevent.RefreshEvent
import io.rong.imkit.event.actionevent.SendEvent
import io.rong.imkit.event.actionevent.SendMediaEvent
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object Cheerful_IMUtils {
    var mConnectTime: Long = 0

    const val Tean_name: String = "Sama"
    const val Team_pic: String = ""


    const val TEAM_ID: String = "777777777"


    const val Moments_Name: String = "Moments notifications"
    const val Moments_pic: String = ""

    private var RONG_CLOUD_KEY: String = if (Config.isQA()) getQaKey() else getProKey()
    const val MOMENT_NOTIFICATION_ID: String = "-3"

    var customMessageInterceptor: MessageInterceptor? = null

    fun getQaKey(): String {
        if (Cheerful_GlobalConst.isIndia) return "YOUR_RONG_CLOUD_QA_INDIA_APP_KEY"
        return "YOUR_RONG_CLOUD_QA_APP_KEY"
    }

    fun getProKey(): String {
        if (Cheerful_GlobalConst.isIndia) return "YOUR_RONG_CLOUD_PRO_INDIA_APP_KEY"
        return "YOUR_RONG_CLOUD_PRO_APP_KEY"
    }

    private fun createLiveSendGiftByExtra(extra: String): SocketLiveSendGift? {
        try {
            val json = JSONObject(extra)
            val itemEffect = json.optInt("effectDuration")
            val itemId = json.optInt("goodsId")//商品id
            val itemPicUrl = json.optString("goodsImgUrl")//商品图片
            val itemNum = json.optInt("goodsNum")//礼物数量
            val itemSpecialEffectsUrl = json.optString("goodsSpeUrl")//礼物特效
            val itemSubType = json.optString("goodsSubType")
            val receiverAppId = json.optString("receiverAppId")
            val receiverNickname = json.optString("receiverNickName")
            val receiverUserId = json.optString("receiverUserId")
            val senderAppId = json.optString("senderAppId")
            val senderHeadImg = json.optString("senderHeadImg")
            val senderNickname = json.optString("senderNickName")
            val senderUserId = json.optString("senderUserId")
            return SocketLiveSendGift(
                effectDuration = itemEffect,
                goodsId = itemId,
                goodsImgUrl = itemPicUrl,
                goodsNum = itemNum,
                goodsSpeUrl = itemSpecialEffectsUrl,
                goodsSubType = itemSubType,
                receiverAppId = receiverAppId,
                receiverNickName = receiverNickname,
                receiverUserId = receiverUserId, senderAppId = senderAppId, senderHeadImg = senderHeadImg,
                senderNickName = senderNickname, senderUserId = senderUserId,
                charmLevel = Cheerful_UserManager.userInfo?.charmLevel ?: 0,
                userGrade = Cheerful_UserManager.userInfo?.level ?: 0,
                anchor = false, cname = null, cover = null, genderFlag = 0, goodsExtra = null, goodsName = null,
                extra = extra, goodsType = 0, identification = 0, msgType = 0, needPassword = 0, newCharge = null,
                newUser = null, receiverNameList = null, roomId = 0, sendGiftSerialNum = null, sendType = 0,
                senderRegisterTime = null, senderRole = null, showOnScreen = null, showStaticEffects = null, tag = null,
                specialIdType = 0, svipGrade = 0, totalRebate = 0, title = null, totalPrice = 0,
                userOfMicListStruct = null, totalTimeval = 0, totalTime = 0
            )
        } catch (e: Throwable) {
            return null
        }
    }

    private fun receiveGiftSenderMsg(
        targetId: String,
        senderMsg: Cheer_GiftMsgSender,
        sentTime: Long
    ) {
        try {
            val messageId = 1
            val sentTimeL = if (sentTime == 0L) System.currentTimeMillis() else sentTime
            val content = Cheer_GiftMsgSenderInsert()
            content.extra = senderMsg.extra
            val conversationType: Conversation.ConversationType =
                Conversation.ConversationType.PRIVATE
            val message = Message.obtain(targetId, conversationType, content)
            message.sentStatus = Message.SentStatus.SENT
            message.messageDirection = Message.MessageDirection.SEND
            message.messageId = messageId
            message.sentTime = sentTimeL
            val receivedStatus = Message.ReceivedStatus(1 shl 3)
            RongIM.getInstance()
                .insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT, content, sentTimeL, null)
            EventBus.getDefault().post(IMSendGiftBean(createLiveSendGiftByExtra(senderMsg.extra)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var imSendGiftFlag = 0

    val receiveListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            val msgString = "收到了消息：" + Gson().toJson(message)
            lllog(msgString)


            // Only the pop-up is held back for the backlog arriving in the first 6 s after connecting
            val justConnected = System.currentTimeMillis() - mConnectTime < 6000
            val content: MessageContent? = message?.content
            if (!justConnected && (content is VoiceMessage || content is ImageMessage || content is TextMessage)) {
                val info = content?.userInfo
                if (info != null || systemTargetId(message?.senderUserId)){
                    // System messages may arrive without attached user info
                    val popInfo = info ?: getSamaTeamUserInfo()
                    if (content is TextMessage) {
                        Cheerful_IMMessagePop.instance.showPushWindow(popInfo, content.content)
                    } else if (content is VoiceMessage) {
                        Cheerful_IMMessagePop.instance.showPushWindow(popInfo, "[Voice]")
                    } else if (content is ImageMessage) {
                        Cheerful_IMMessagePop.instance.showPushWindow(popInfo, "[Photo]")
                    }
                }
            }

            if (content is Cheerful_PayMessage) {
                globalLaunch({ })
                val json = content.extra
                val extra = json?.let {
                    runCatching {
                        JSON.parseObject<Cheerful_PayMessageExtra>(
                            it, Cheerful_PayMessageExtra::class.java
                        )
                    }.getOrNull()
                }
                extra?.let {
                    Cheerful_PayUtils.paySuccess(
                        it, true
                    )
                }
            } else if (content is Cheerful_AgencyPayMessage) {
                val json = content.extra
                val extra = json?.let {
                    runCatching {
                        JSON.parseObject<Cheerful_PayMessageExtra>(
                            it, Cheerful_PayMessageExtra::class.java
                        )
                    }.getOrNull()
                }
                extra?.let {
                    Cheerful_PayUtils.paySuccess(
                        it, false
                    )
                }
            } else if (content is Cheerful_BadgeAwardMessage) {
                Cheerful_GlobalDialog.showBadgeDialogCheerful(
                    content.badgeCover, content.groupId, content.category
                )
            } else if (content is Cheer_GiftMsgSender) { //打赏消息转换，
                receiveGiftSenderMsg(message!!.targetId, content, message.sentTime)
            } else {
                lllog("获取未读消息： 收到消息${message?.content}")
            }
        }
    }


    fun init(application: Application) {
        val initOption = InitOption.Builder()
            .enablePush(true)
            .setMainProcess(true)
            .build()
        IMCenter.init(application, RONG_CLOUD_KEY, initOption)
        RongExtensionManager.getInstance().extensionConfig = Cheerful_YExtensionConfig()
        RongUserInfoManager.getInstance().setUserInfoProvider({ userId ->  //设置头像信息内容

            lllog("获取头像：" + userId + ":")
            if (userId == TEAM_ID) {
                getSamaTeamUserInfo()
            } else {
                updateRongCloudUserInfo(userId!!)
                null
            }

        }, true)
        RongUserInfoManager.getInstance().setMessageAttachedUserInfo(true) //信息内容携带用户

        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, Cheerful_MessageActivity::class.java)
        RongCoreClient.removeOnReceiveMessageListener(receiveListener)
        RongCoreClient.addOnReceiveMessageListener(receiveListener)


        RongIM.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
                return false
            }

            override fun onUserPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
                return false
            }

            override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
                return false
            }
        })

        RongConfigCenter.featureConfig().setKitImageEngine(object : GlideKitImageEngine() {
            override fun loadConversationListPortrait(context: Context, url: String, imageView: ImageView, conversation: Conversation?) {
                Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
            }

            override fun loadConversationPortrait(context: Context, url: String, imageView: ImageView, message: Message?) {
                Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
            }
        })
        // Delegates to the interceptor set from outside, if any
        IMCenter.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptReceivedMessage(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                return customMessageInterceptor?.interceptReceivedMessage(message, left, hasPackage, offline) ?: false
            }

            override fun interceptOnSendMessage(message: Message?): Boolean {
                return customMessageInterceptor?.interceptOnSendMessage(message) ?: false
            }

            override fun interceptOnSentMessage(message: Message?): Boolean {
                return customMessageInterceptor?.interceptOnSentMessage(message) ?: false
            }

            override fun interceptOnInsertOutgoingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                sentStatus: Message.SentStatus?,
                content: MessageContent?,
                sentTime: Long
            ): Boolean {
                return customMessageInterceptor?.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime) ?: false
            }

            override fun interceptOnInsertIncomingMessage(
                type: Conversation.ConversationType?,
                targetId: String?,
                senderId: String?,
                receivedStatus: Message.ReceivedStatus?,
                content: MessageContent?,
                sentTime: Long
            ): Boolean {
                return customMessageInterceptor?.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime) ?: false
            }
        })

        RongIMClient.registerMessageType(
            listOf(
                Cheerful_GiftMessage::class.java,
                Cheerful_PayMessage::class.java,
                Cheerful_FamilyApplyMessage::class.java,
                Cheerful_InviteJoinFamilyMessage::class.java,
                Cheerful_GiftDeliveryMessage::class.java,
                Cheerful_BadgeAwardMessage::class.java,
                Cheerful_SendLimitMessage::class.java,
                Cheerful_MomentNotificationMessage::class.java,
                Cheerful_AgencyPayMessage::class.java,
                Cheerful_RoomShareMessage::class.java,
                Cheer_GiftMsgSender::class.java,
                Cheer_GiftMsgReceive::class.java,
                Cheer_GiftMsgSenderInsert::class.java,
                Cheerful_InviteShareMsg::class.java,
            )
        )
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider::class.java, Cheerful_MKTextMessageProvider())
        RongConfigCenter.conversationConfig().replaceMessageProvider(ImageMessageItemProvider::class.java, Cheerful_MkImageMessageProvider())

        RongConfigCenter.conversationListConfig().getProviderManager()
            .replaceProvider(PrivateConversationProvider::class.java, Cheerful_PrivateConversationProvider())// 替换 PrivateConversationProvider 替换为自己的实现类 Cheerful_PrivateConversationProvider
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_GiftMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_FamilyApplyMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_InviteJoinFamilyMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_GiftDeliveryMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_SendLimitMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_GiftReceiveItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_GiftSendItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_RoomShareItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_MomentNotificationMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(Cheerful_InviteShareItemProvider())

        RongConfigCenter.notificationConfig().setInterceptor(Cheerful_SKNotificationInterceptor())
    }

    private fun updateRongCloudUserInfo(
        rongUserId: String,
    ) {
        globalLaunch({ getRongUserInfoById(rongUserId) })
    }

    fun systemTargetId(targetId: String?): Boolean {
        return TextUtils.equals(targetId, TEAM_ID)
    }


    fun getSamaTeamUserInfo(): UserInfo {
        val uri = Uri.parse(
            (ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + CheerfulApp.application.resources.getResourcePackageName(R.drawable.ic_lanucher)
                    + "/" + CheerfulApp.application.resources.getResourceTypeName(R.drawable.ic_lanucher)
                    + "/" + CheerfulApp.application.resources.getResourceEntryName(R.drawable.ic_lanucher))
        )
        val rongUserInfo =
            UserInfo(
                TEAM_ID, runCatching { CheerfulApp.application.resources.getString(R.string.app_name) }.getOrNull() ?: Tean_name, uri
            )
        RongUserInfoManager.getInstance().refreshUserInfoCache(
            rongUserInfo
        )
        return rongUserInfo
    }

    fun addOfficialConversation() {
        if (Cheerful_KVUtil.getBoolean("saveOfficeMsg_Cheerful", false)) {
            return
        }
        val saveMsg = "Welcome to Sama"
        // The flag is kept only once the message is stored, so a failed insert is tried again.
        addReceiveMessageLocal(TEAM_ID, saveMsg) { Cheerful_KVUtil.putBoolean("saveOfficeMsg_Cheerful", true) }
    }

    fun addReceiveMessageLocal(senderUserId: String, content: String, onSaved: () -> Unit = {}) {
        RongIM.getInstance().insertIncomingMessage(
            Conversation.ConversationType.PRIVATE, senderUserId, senderUserId, Message.ReceivedStatus(1), TextMessage.obtain(content),
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(t: Message?) {
                    onSaved()
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                }
            }
        )
    }

    internal val iUnReadMessageObserver = UnReadMessageManager.IUnReadMessageObserver { left ->
        rongUnReadFlow.editFlow(left)
    }

    val rongUnReadFlow = MutableStateFlow(0)

    fun deleteConversation(id: Any?) {
        if (id == null) return
        RongIMClient.getInstance().cleanHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            id.toString(), System.currentTimeMillis(),
            true,
            null
        )
        IMCenter.getInstance().removeConversation(
            Conversation.ConversationType.PRIVATE,
            id.toString(),
            null
        )
    }


    fun sendGiftMessage(goods: Goods, targetId: Any) {
        val message = Message.obtain(
            targetId.toString(), Conversation.ConversationType.PRIVATE, Cheerful_GiftMessage().apply {
                giftPic = goods.goodsDto.url
                giftName = goods.goodsDto.title
                giftNum = 1.toString()
            })
        IMCenter.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    fun sendGiftDeliveryList(giftList: List<Cheerful_GiftDeliveryMessage.GiftDeliverItem>,targetId: Any) {
        val message = Message.obtain(
            targetId.toString(),
            Conversation.ConversationType.PRIVATE,
            Cheerful_GiftDeliveryMessage.obtain(giftList)
        )
        IMCenter.getInstance().sendMessage(message,null,null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    fun sendFamilyInviteMessage(cheerfulFamilyDetail: Cheerful_FamilyDetail, targetAppId: String?, targetUserId: String?, targetId: Any) {
        val message = Message.obtain(
            targetId.toString(),
            Conversation.ConversationType.PRIVATE,
            Cheerful_InviteJoinFamilyMessage.obtain(
                targetAppId,
                targetUserId,
                cheerfulFamilyDetail.familyId,
                cheerfulFamilyDetail.familyLevel, cheerfulFamilyDetail.name,
                cheerfulFamilyDetail.cover
            )
        )
        IMCenter.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * 分享房间到私聊发送消息
     */
    fun sendRoomShareMsg(friend: Cheerful_ShareFriend, extra: String?, runnable: Runnable) {
        if (extra.isNullOrEmpty()) return
        if (friend.uid == 0) return
        RongUserInfoManager.getInstance().refreshUserInfoCache(
            UserInfo(
                friend.uid.toString(), friend.nickName,
                Uri.parse(friend.headImg)
            )
        )
        val message = Message.obtain(
            friend.uid.toString(), Conversation.ConversationType.PRIVATE, Cheerful_RoomShareMessage.obtain(extra)
        )
        IMCenter.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
                runnable.run()
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }


    fun login(imToken: String, onFinish: () -> Unit) {
        RongIM.getInstance().disconnect()
        RongIM.getInstance().logout()
        RongIM.connect(imToken, LoginConnectCallback(onFinish))
    }

    fun conversationTop(conversation: Conversation, isTop: Boolean, onSuccess: () -> Unit, onError: (String) -> Unit) {
        RongIMClient.getInstance().setConversationToTop(conversation.conversationType, conversation.targetId, isTop, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                onSuccess.invoke()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                onError.invoke(e.toString())
            }
        })
    }

    suspend fun getRongUserInfoById(id: Any?): UserInfo? {
        if (id == null) return null
        return runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java).queryUserByVsId(
                id.toString().getIntValue()
            )
            if (response.isFail) throw Cheerful_ApiException(response)
            val result = response.data.requireNotNull()
            val info = UserInfo(result.id.toString(), result.nickname, Uri.parse(result.headImg))
            RongUserInfoManager.getInstance().refreshUserInfoCache(info)
            return info
        }.getOrNull()
    }

    fun sendTextMessage(
        to: String,
        text: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        IMCenter.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
                onSuccess?.invoke()
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                onError?.invoke(errorCode.toString())
            }
        })
    }

    fun sendImageMessage(to: String?, imageUri: Uri?, onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        return IMCenter.getInstance().sendMediaMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, ImageMessage.obtain(imageUri)), null, null, object : IRongCallback.ISendMediaMessageCallback {
            override fun onProgress(message: Message?, progress: Int) {
            }

            override fun onCanceled(message: Message?) {
            }

            override fun onAttached(message: Message?) {
            }

            override fun onSuccess(message: Message?) {
                onSuccess?.invoke()
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                onError?.invoke(errorCode.toString())
            }
        })
    }

    fun insertTextMessage(isMySelf: Boolean, mTargetId: String?, content: String?) {
        val message = TextMessage.obtain(content)
        val receivedMessage = Message.obtain(
            mTargetId,
            Conversation.ConversationType.PRIVATE, message
        )
        receivedMessage.sentStatus = Message.SentStatus.RECEIVED
        receivedMessage.messageDirection = Message.MessageDirection.RECEIVE
        receivedMessage.messageId = 1
        receivedMessage.sentTime = System.currentTimeMillis()
        val receivedStatus = Message.ReceivedStatus(1 shl 1)
        if (isMySelf) {
            RongIM.getInstance().insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE,
                mTargetId, Message.SentStatus.SENT, message,
                System.currentTimeMillis(),
                object : RongIMClient.ResultCallback<Message>() {
                    override fun onSuccess(t: Message?) {
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                    }
                }
            )
        } else {
            RongIM.getInstance().insertIncomingMessage(
                Conversation.ConversationType.PRIVATE,
                mTargetId,
                mTargetId,
                receivedStatus, message,
                object : RongIMClient.ResultCallback<Message>() {
                    override fun onSuccess(t: Message?) {
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                    }
                }
            )
        }
    }

    fun logout() {
        RongIM.getInstance().disconnect()
        RongIM.getInstance().logout()
    }


    suspend fun updateUnreadMessageCount(): Int {
        return suspendCancellableCoroutine {
            RongIMClient.getInstance().getTotalUnreadCount(
                object : RongIMClient.ResultCallback<Int>() {
                    override fun onSuccess(t: Int?) {
                        it.resume(t ?: 0)
                    }

                    override fun onError(e: RongIMClient.ErrorCode?) {
                        it.resume(0)
                    }
                }
            )
        }
    }


    // 清除单个会话未读状态
    fun clearMessagesUnreadStatus(conversationType: Conversation.ConversationType, targetId: String, callBack: ((Boolean) -> Unit)? = null) {
        IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                callBack?.invoke(t == true)
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                callBack?.invoke(false)
            }
        })
    }

    suspend fun getAllConversationList(): List<Conversation> {
        return suspendCancellableCoroutine {
            RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(t: List<Conversation>?) {
                    it.resume(t ?: emptyList())
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    it.resume(emptyList())
                }
            })
        }
    }

    fun deleteConversation(conversation: Conversation, onSuccess: () -> Unit, onError: (String) -> Unit) {
        RongIMClient.getInstance().removeConversation(conversation.conversationType, conversation.targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                lllog("deleteConversation ${conversation.targetId}")
                onSuccess.invoke()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                onError.invoke(e.toString())
            }
        })
    }

    fun deleteAllMessages(targetId: String, conversationType: Conversation.ConversationType, onSuccess: () -> Unit, onError: (String) -> Unit) {
        RongCoreClient.getInstance().cleanHistoryMessages(conversationType, targetId, System.currentTimeMillis(), true, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                onSuccess.invoke()
            }

            override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {
                onError.invoke(coreErrorCode.toString())
            }
        })
    }

    // 拉入黑名单
    fun addToBlackList(id: String) {
        RongIMClient.getInstance().addToBlacklist(id, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }

    // 拉出黑名单
    fun removeBlackList(id: String) {
        RongIMClient.getInstance().removeFromBlacklist(id, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
    }


    public abstract class MessageChangeListener : MessageEventListener {

        override fun onSendMessage(event: SendEvent?) {
            lllog("onSendMessage")
            messageUpdate()
        }

        override fun onSendMediaMessage(event: SendMediaEvent?) {
            lllog("onSendMediaMessage")
            messageUpdate()
        }

        override fun onInsertMessage(event: InsertEvent?) {
            lllog("onInsertMessage")
            messageUpdate()
        }

        override fun onDownloadMessage(event: DownloadEvent?) {
            lllog("onDownloadMessage")
            messageUpdate()
        }

        override fun onRecallEvent(event: RecallEvent?) {
            lllog("onRecallEvent")
            messageUpdate()
        }

        override fun onClearMessages(event: ClearEvent?) {
            lllog("onClearMessages")
            messageUpdate()
        }

        override fun onDeleteMessage(event: DeleteEvent?) {
            lllog("onDeleteMessage")
            messageUpdate()
        }

        override fun onRefreshEvent(event: RefreshEvent?) {
            lllog("onRefreshEvent")
            messageUpdate()
        }

        abstract fun messageUpdate()

    }


}
