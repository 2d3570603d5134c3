package com.valravia.cheerful_live.cheerful_room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.valravia.cheerful_live.cheerful_chatType.LiveChatMessage
import com.valravia.cheerful_live.cheerful_chatType.RoomChatUpdateEvent
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomChatTabItemBinding
import com.valravia.live.databinding.CheerRoomChatViewBinding
import com.valravia.pritarix.SocketLiveSendGift
import com.valravia.pritarix.model.PritaRixLiveChatMessage

/**
 * The public chat of a room: tabs All / Chat / Gift over one message list each, every list shown
 * by a [Cheerful_LiveChatAdapter]. Clicks in the lists go to the [CheerChatListener] set by the
 * room page; messages come from the room's chat cache ([defaultChatMessage]) and then one by one
 * as they arrive ([roomChatMessageArrive]).
 */
class CheerRoomChatScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CheerRoomChatViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var chatListener: CheerChatListener? = null

    /** One page per filter, in tab order. */
    private val pages = listOf(
        ChatPage(ALL_MESSAGE, R.string.str_all),
        ChatPage(CHAT_MESSAGE, R.string.chat),
        ChatPage(GIFT_MESSAGE, R.string.gift),
    )

    init {
        binding.chatViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun isViewFromObject(view: View, obj: Any) = view == obj

            override fun getPageTitle(position: Int): CharSequence = context.getString(pages[position].title)

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val list = pages[position].list
                container.addView(list)
                return list
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        binding.chatViewPager.offscreenPageLimit = pages.size
        binding.chatTab.setupWithViewPager(binding.chatViewPager)
        // Each tab shows its title in the tab item layout.
        pages.forEachIndexed { index, page ->
            val tabBinding = CheerRoomChatTabItemBinding.inflate(LayoutInflater.from(context))
            tabBinding.tagText.setText(page.title)
            tabBinding.tagIcon.visibility = View.GONE
            binding.chatTab.getTabAt(index)?.customView = tabBinding.root
        }
    }

    fun setChatListener(listener: CheerChatListener) {
        chatListener = listener
    }

    /**
     * Shows the messages kept for the room (e.g. after the page is opened again).
     */
    fun defaultChatMessage(messages: List<LiveChatMessage>?) {
        pages.forEach { page ->
            page.adapter.setList(messages.orEmpty().filter { page.accepts(it) })
            page.scrollToEnd()
        }
    }

    /**
     * Adds a new message to every list whose filter takes it; a clean event empties the lists first.
     */
    fun roomChatMessageArrive(event: RoomChatUpdateEvent) {
        pages.forEach { page ->
            if (event.isClean) {
                page.adapter.setList(null)
            }
            if (page.accepts(event.liveChatMessage)) {
                page.adapter.addData(event.liveChatMessage)
                page.scrollToEnd()
            }
        }
    }

    /**
     * Redraws the rows, so the follow guides show the room's current follow state.
     */
    fun updateFollowState() {
        pages.forEach { it.adapter.notifyDataSetChanged() }
    }

    private inner class ChatPage(val filter: Int, val title: Int) {
        val adapter = Cheerful_LiveChatAdapter(
            onFollowRoom = { chatListener?.followRoom() },
            onAgreeSeat = { chatListener?.agreeSeatApply(it) },
            onClickMentionUser = { user -> user?.let { chatListener?.showUserCard(it) } },
            onClickHead = { user, _ -> chatListener?.showUserCard(user) },
            onSendGift = { chatListener?.showGiftDialog() },
        )

        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChatPage.adapter
        }

        /** Chat: what users write (text, image, emoji results); Gift: the gift lines. */
        fun accepts(message: LiveChatMessage) = when (filter) {
            CHAT_MESSAGE -> message is PritaRixLiveChatMessage
            GIFT_MESSAGE -> message is SocketLiveSendGift
            else -> true
        }

        fun scrollToEnd() {
            if (adapter.data.isNotEmpty()) {
                list.scrollToPosition(adapter.data.size - 1)
            }
        }
    }
}
