/*
 * Customizes the RongIM conversation screen to cap how many messages the user may send before the
 * other side replies, and adds a gift button. On view creation it resolves the conversation
 * identifier from the activity intent and stores the target id in the activity-scoped view model.
 * It then counts earlier text, voice and image messages in each direction with two history
 * searches, and registers itself as the global message interceptor. Each outgoing message passes
 * through interceptOnSendMessage, which checks the counters, block flags, chat permission and
 * optional text check before RongIM sends it. onDestroyView clears the interceptor slot and the
 * header flag.
 */
package com.valravia.cheerful_chat.cheerful_detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.valravia.CheerfulApp
import com.valravia.base.clickN
import com.valravia.base.gone
import com.valravia.base.toastCenter
import com.valravia.base.visible
import com.valravia.cheerful_chat.cheerful_conversation.ImageHelper
import com.valravia.cheerful_chat.cheerful_conversation.header.MaterialHeader
import com.valravia.cheerful_chat.cheerful_util.Cheerful_IMLinkUtils
import com.valravia.cheerful_live.cheerful_gift.sendGiftSuccess
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_roomGift.CheerRoomGiftConfig
import com.valravia.cheerful_live.cheerful_roomGift.Cheerful_RoomGiftDialog
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.live.R
import com.google.gson.Gson
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.util.Locale

class Cheerful_YConversationFragment : ConversationFragment(), MessageInterceptor {

    /**
     * Scoped to the hosting activity, so the target id, permission, block flags and user details
     * are shared with that activity's other users of this view model.
     */
    internal val messageViewModel: CheerMessageDetailsViewModel by viewModels({ requireActivity() })
    /**
     * Counted messages sent to the target: seeded from history in queryUserMessageInfo and raised
     * each time interceptOnSendMessage lets a counted message through.
     */
    private var alreadySendCount: Int = 0
    /**
     * Counted messages received from the target, seeded from history and raised in
     * interceptReceivedMessage; once this and alreadySendCount are both above zero, the send quota
     * no longer applies.
     */
    private var alreadyReceiveCount: Int = 0
    /**
     * Written into Message.extra after the text check passes, so when the resent message reaches
     * interceptOnSendMessage again it is counted and let through instead of being checked a second
     * time.
     */
    private val HASCHECKMSG = "checked_success"
    /**
     * Picture button of the input panel; onViewCreated routes its clicks through imageHelper.
     */
    var inputPanelPic: ImageView? = null
    var inputBtn: View? = null

    /**发送礼物*/
    private var mGiftDialog: Cheerful_RoomGiftDialog? = null

    /** Whether the list of this view already has the "only N messages" header. */
    private var has3MsgTips = false

    /**
     * Adds the quota notice once as an adapter header, with maxTipsCount placed in the string: a
     * quota of 3 gives a notice naming 3 messages. The flag makes repeated observer emissions
     * harmless.
     */
    private fun add3MsgTips(maxTipsCount: Int) {
        if (has3MsgTips) return
        has3MsgTips = true
        val view = View.inflate(context, R.layout.cheerful_send3msg_layout, null)
        val tv: TextView = view.findViewById(R.id.tv_send_3_msg)
        val tipsText: String = getString(
            R.string.you_can_only_send_3_messages_before_the_other_person_replies_or_follows_you,
            maxTipsCount.toString()
        )
        tv.text = tipsText
        // A new header shifts every item position, which is why the whole list is refreshed.
        mAdapter.addHeaderView(view)
        mAdapter.notifyDataSetChanged()
    }

    val imageHelper = ImageHelper()
    private var mConversationIdentifier: ConversationIdentifier? = null

    /**
     * Returns true when the send must be stopped, showing a toast where there is text to show. If
     * messages have gone both ways, only the two block flags decide. Otherwise the chat permission
     * decides. If no permission has been loaded yet, the send is stopped without a toast.
     */
    private fun checkSendMessageLimitState(): Boolean {
        // True only when at least one message went each way: 2 sent and 1 received skips the
        // quota, while 5 sent and 0 received falls through to the permission checks below.
        val alreadySendCountValue = alreadySendCount > 0 && alreadyReceiveCount > 0
        if (alreadySendCountValue) {
            if (messageViewModel.userBlockState.value == true) {
                toastCenter(getString(R.string.str_had_add_black_list))
                // for me block other
                return true
            }
            if (messageViewModel.userBlockMeState.value == true) {
                toastCenter(getString(R.string.str_had_been_blocked_by_him))
                return true
            }
            return false
        }

        val imChatAuthBean = messageViewModel.userChatAuth.value
            ?: return true

        if (imChatAuthBean.isAllowSend.not()) {
            val limitDesc = imChatAuthBean.limitInfo?.limitDesc
            if (limitDesc != null) {
                toastCenter(limitDesc)
            }
            // sending is not allowed
            return true
        } else {
            val maxCount = imChatAuthBean.allowInfo?.maxSendCount

            // A limit of -1 lets every send through. If allowInfo is null, maxCount is null, so
            // neither of the first two branches matches. The last branch then compares against 0,
            // and that comparison stops every send.
            if (maxCount == -1) {
                return false
            } else if (imChatAuthBean.allowInfo?.maxSendCount == 0) {
                toastCenter(CheerfulApp.application.getString(R.string.str_the_message_sending_limit_has_been_reached))
                return true
            } else {

                // With a quota of 3, sends pass while alreadySendCount is 0, 1 or 2; after the
                // third counted send the count is 3 and the fourth is refused.
                if (alreadySendCount >= (imChatAuthBean.allowInfo?.maxSendCount ?: 0)) {
                    toastCenter(
                        CheerfulApp.application.getString(
                            R.string.str_the_message_sending_limit_has_been_reached
                        )
                    )
                    return true
                }

                return false
            }
        }

    }

    /**
     * Collects the URLs of the text's URLSpans and sends them as a JSON array to the view model's
     * ad check. Only if that check runs the runnable is the message marked and sent again through
     * RongIM, which routes it back through interceptOnSendMessage.
     */
    private fun checkTextMsg(content: String, message: Message) {
        Cheerful_IMLinkUtils.getSpannable(content) {
            val spans = it.getSpans(
                0, it.length, ClickableSpan::class.java
            )
            // Clickable spans that are not URLSpans are ignored; with no URLs, the link field is
            // the JSON of an empty list.
            var list: ArrayList<String> = arrayListOf()
            if (spans.isNotEmpty()) {
                list = arrayListOf()
                spans.forEach { span ->
                    if (span is URLSpan) {
                        val urlSpan = span
                        val url = urlSpan.url
                        list.add(url)
                    }
                }
            }
            // interceptOnSendMessage has already returned true for this message, so if the
            // runnable is never invoked, the message is never sent.
            messageViewModel.checkAdIm(
                content = content,
                contentType = 0,
                link = Gson().toJson(list),
                runnable = {
                    message.extra = HASCHECKMSG
                    RongIM.getInstance().sendMessage(
                        message, null, null, null
                    )
                }
            )

        }


    }

    /**
     * Watches the chat permission so that the quota header appears once a positive limit arrives;
     * limits of -1 or 0, and refused permission, add no header.
     */
    private fun observeMessage() {

        messageViewModel.userChatAuth.observe(viewLifecycleOwner) {
            if (it != null && it.isAllowSend) {
                val maxCount = it.allowInfo?.maxSendCount
                if (maxCount != null && maxCount > 0) {
                    // The first emission with a positive limit adds the header; later ones keep it.
                    add3MsgTips(it.allowInfo?.maxSendCount ?: 0)
                }

            }

        }
    }

    /**
     * Runs two asynchronous searches in the private chat, each asking for up to 100 messages
     * before now: one for messages sent by the target and one for messages sent by the current
     * user. The callbacks add to the counters later, so a send made right after opening may see
     * lower counts. Errors leave the counters unchanged.
     */
    private fun queryUserMessageInfo() {

        val conversationType = Conversation.ConversationType.PRIVATE
        val chatTargetId = messageViewModel.idLiveData.value
        val dataTime = System.currentTimeMillis()

        // receive
        RongIMClient.getInstance().searchMessagesByUser(
            conversationType,
            chatTargetId,
            chatTargetId,
            100,
            dataTime,
            object : RongIMClient.ResultCallback<MutableList<Message>>() {
                // Only text, HD voice and image messages raise the count, matching the types
                // interceptOnSendMessage limits.
                override fun onSuccess(messages: MutableList<Message>) {
                    messages.forEach {
                        if (validMessage(it)) alreadyReceiveCount++
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            }
        )

        // send
        RongIMClient.getInstance().searchMessagesByUser(
            conversationType,
            chatTargetId,
            Cheerful_UserManager.getUserInfo()?.id.toString(),
            100,
            dataTime,
            object : RongIMClient.ResultCallback<MutableList<Message>>() {
                // The sender id passed to this search comes from calling toString on a nullable
                // value, so without user info it is the text null and matches no sender.
                override fun onSuccess(messages: MutableList<Message>) {
                    messages.forEach {
                        if (validMessage(it)) alreadySendCount++
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            }
        )
    }

    /**
     * Order matters: the identifier must be resolved and stored in idLiveData before the history
     * search, the user info request and the system-target check, because all of them read that id.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputPanelPic = mRongExtension.findViewById(io.rong.imkit.R.id.input_panel_pic)
        inputBtn = mRongExtension.findViewById(io.rong.imkit.R.id.input_panel_send_btn)
        mRefreshLayout.setRefreshHeader(MaterialHeader(activity))
        mRefreshLayout.setEnableHeaderTranslationContent(false)

        val intent = requireActivity().intent
        // A parcelled ConversationIdentifier extra wins. Otherwise one is built from the
        // ConversationType name, upper-cased to match the enum constant, and from the targetId
        // extra; with no type name the type stays NONE.
        if (intent.hasExtra("ConversationIdentifier")) {
            val conversationIdentifier: ConversationIdentifier? =
                intent.getParcelableExtra("ConversationIdentifier")
            if (conversationIdentifier != null) {
                mConversationIdentifier = conversationIdentifier
            }
        }
        if (mConversationIdentifier == null) {
            var conversationType = Conversation.ConversationType.NONE
            val conversationTypeName = intent.getStringExtra("ConversationType")
            if (conversationTypeName != null && conversationTypeName.isNotEmpty()) {
                conversationType = Conversation.ConversationType.valueOf(
                    conversationTypeName.uppercase(
                        Locale.ROOT
                    )
                )
            }
            mConversationIdentifier = ConversationIdentifier.obtain(
                conversationType,
                intent.getStringExtra("targetId"),
                ""
            )
        }
        messageViewModel.idLiveData.value = mConversationIdentifier?.targetId
        if (null != mConversationIdentifier) {
            queryUserMessageInfo()
            messageViewModel.requestUserInfo()
            imageHelper.setConversationIdentifier(mConversationIdentifier)
            // Picture picks go through imageHelper, whose result returns in onActivityResult,
            // where the send limit is checked.
            inputPanelPic?.clickN { imageHelper.onClick(this, mRongExtension) }
        }

        runCatching {
            observeMessage()
        }

        // A single global slot: this fragment receives the intercept calls until onDestroyView
        // clears it, and a later fragment replaces it.
        Cheerful_IMUtils.customMessageInterceptor = this

        val iv_gift: ImageView? = view.findViewById(R.id.iv_gift)
        // System accounts get neither the input bar nor the gift button; interceptOnSendMessage
        // also refuses sends to them.
        if (Cheerful_IMUtils.systemTargetId(messageViewModel.idLiveData.value)) {
            mRongExtension.gone()
            iv_gift!!.gone()
        } else {
            mRongExtension.visible()
            iv_gift!!.visible()
        }

        // Does nothing until the target's user details have loaded; otherwise it opens the gift
        // dialog for that user and then sets the IM gift flag.
        iv_gift.clickN {
            if (null == activity) return@clickN
            val userInfo = messageViewModel.userInfoDetailLiveData.value
                ?: return@clickN
            val baseUser = BaseUser(
                Cheerful_User.UserInfo(
                    appId = messageViewModel.userInfoDetailLiveData.value?.appId,
                    userId = messageViewModel.userInfoDetailLiveData.value?.userId,
                    nickname = messageViewModel.userInfoDetailLiveData.value?.nickname,
                    headImg = messageViewModel.userInfoDetailLiveData.value?.headImg,
                )
            )
            showGiftDialog(baseUser)

            /*************************************发送礼物消息*********************************************/
            Cheerful_IMUtils.imSendGiftFlag = 1
        }


    }

    /**
     * Creates the dialog only on first use and reuses it, reconfiguring it for the given user each
     * time. The dialog's send callback asks the view model to send the gift. Its success hook
     * calls sendGiftSuccess, whose own callback sends the same gift again with the same arguments.
     */
    private fun showGiftDialog(baseUser: BaseUser) {
        mGiftDialog ?: run {
            mGiftDialog = Cheerful_RoomGiftDialog.show(requireActivity()) { index: Int,
                                                                            seatInfo: Cheerful_RoomSeatInfo?,
                                                                            targetUser: BaseUser?,
                                                                            checkedGift: RoomGiftInterface?,
                                                                            checkedGroup: Int ->
                messageViewModel.sendGiftToUser(
                    targetUser = targetUser,
                    checkedGift = checkedGift,
                    checkedGroup = checkedGroup
                ) {
                    (activity ?: return@sendGiftToUser).sendGiftSuccess(
                        isMyBag = checkedGift?.isMyBag,
                    ) {
                        messageViewModel.sendGiftToUser(
                            targetUser = targetUser,
                            checkedGift = checkedGift,
                            checkedGroup = checkedGroup,
                        )
                    }
                }
            } as Cheerful_RoomGiftDialog
        }


        mGiftDialog?.showWithConfig(
            CheerRoomGiftConfig().apply {
                showGiftType = 2
                targetUser = baseUser
            }
        )
    }


    /**
     * Null messages and types other than text, HD voice and image return false, so they are
     * neither counted nor limited.
     */
    private fun validMessage(message: Message?): Boolean {
        return when (message?.content) {
            is HQVoiceMessage,
            is TextMessage,
            is ImageMessage,
            -> {
                true
            }

            else -> {
                false
            }
        }
    }


    /**
     * The insert, received and sent hooks return false, which leaves RongIM's default handling in
     * place; interceptReceivedMessage also counts incoming messages.
     */
    override fun interceptOnInsertOutgoingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        sentTime: Long,
    ): Boolean {
        return false
    }

    override fun interceptOnInsertOutgoingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        sentTime: Long,
        resultCallback: RongIMClient.ResultCallback<Message?>?,
    ): Boolean {
        return false
    }

    override fun interceptOnInsertIncomingMessage(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        senderId: String?,
        receivedStatus: Message.ReceivedStatus?,
        content: MessageContent?,
        sentTime: Long,
    ): Boolean {
        return false
    }

    /**
     * Returning true stops RongIM from sending. Sends to system targets are stopped. Uncounted
     * types pass unchecked. Counted types then face the block and quota checks. Text needing a
     * check is held and later resent by checkTextMsg. Every message that passes raises
     * alreadySendCount.
     */
    override fun interceptOnSendMessage(message: Message): Boolean {

        if (
            Cheerful_IMUtils.systemTargetId(messageViewModel.idLiveData.value)
        ) return true

        if (!validMessage(message)) return false


        val limitState = checkSendMessageLimitState()

        if (limitState) return true


        if (message.content is TextMessage) {
            // check text msg spam
            val isCheckText = messageViewModel.userChatAuth.value
                ?.allowInfo?.isCheckText
            if (isCheckText == true) {
                // Second pass of a message that already passed the text check: it is counted and
                // sent.
                if (message.extra == HASCHECKMSG) {
                    alreadySendCount++
                    return false
                }

                checkTextMsg(
                    content = (message.content as TextMessage).content,
                    message = message
                )
                // Held until the asynchronous check resends it; it is counted only on that second
                // pass.
                return true
            }

        }

        alreadySendCount++
        return false

    }


    override fun interceptReceivedMessage(
        message: Message?,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean,
    ): Boolean {
        // Incoming counted messages from this chat's target raise the receive total, and
        // returning false still lets the message be shown.
        val chatTargetId = messageViewModel.idLiveData.value
        // Requiring both targetId and senderUserId to equal the target excludes messages from
        // other conversations and messages sent by the current user.
        if (
            validMessage(message) &&
            message?.targetId == chatTargetId &&
            message?.senderUserId == chatTargetId
        ) alreadyReceiveCount++
        return false
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        return false
    }

    /**
     * Picked images face the same system-target and send-limit checks as typed messages before
     * imageHelper handles them; other request codes go to the base fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == imageHelper.mRequestCode) {
            if (
                Cheerful_IMUtils.systemTargetId(messageViewModel.idLiveData.value)
            ) return

            val limitState = checkSendMessageLimitState()

            if (limitState) return

            imageHelper.onActivityResult(requestCode, resultCode, data)

        } else super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Clears the global interceptor slot, and resets the header flag so a recreated view can add
     * the quota notice again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Cheerful_IMUtils.customMessageInterceptor = null
        has3MsgTips = false

    }

}
