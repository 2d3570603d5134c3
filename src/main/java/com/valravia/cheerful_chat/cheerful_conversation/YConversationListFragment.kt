/*
 * Customises the RongIM conversation list: it keeps the 777777777 private conversation pinned,
 * handles conversation and portrait clicks, optionally adds a banner header, and looks up level
 * and online state for the listed users. onViewCreated wires everything up. It observes the
 * conversation list LiveData twice: once to re-check the pin on every emission, and once to pass
 * target ids to queryLevel. queryLevel sends those ids to messageViewModel in batches of 30. The
 * level and online-state LiveData then fill IMListExtraDataHelper.extraDataMap and
 * Cheerful_DataHandler.onlineState, and after each the adapter is redrawn.
 */
package com.valravia.cheerful_chat.cheerful_conversation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_chat.cheerful_conversation.header.MaterialHeader
import com.valravia.cheerful_chat.cheerful_detail.CheerMessageListViewModel
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_moments.Cheerful_MomentsNotificationActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.cheerful_detail.CheerUserDetailsActivity
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_view.LoopViewPager
import com.valravia.live.R
import com.google.common.collect.Lists
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class YConversationListFragment : ConversationListFragment() {

    // Refreshes the official account's user info and keeps its conversation pinned to the top
    fun checkOfficialConversation() {

        val officialSquareUserInfo = RongUserInfoManager.getInstance().getUserInfo("777777777")

        // A fresh fetch runs only when the cached info exists and its portrait URI starts with
        // "http" in any letter case. A null cache entry or a null portrait skips the fetch.
        if (officialSquareUserInfo != null && officialSquareUserInfo.portraitUri?.toString()?.startsWith("http", ignoreCase = true) == true) {

            globalLaunch({
                Cheerful_IMUtils.getRongUserInfoById("777777777")
            })
        }

        // The pin state is read first, so setConversationToTop is called only when the
        // conversation is not already pinned. On an error the pin state is left unchanged.
        RongCoreClient.getInstance().getConversationTopStatus(
            "777777777",
            Conversation.ConversationType.PRIVATE,
            object : IRongCoreCallback.ResultCallback<Boolean>() {
                override fun onSuccess(isTop: Boolean?) {
                    // A null result counts as not pinned and triggers the pin.
                    if (isTop != true) {
                        IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, "777777777", true, false, null)
                    }
                }
                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {}
            }
        )
    }

    private fun setListeners() {
        RongIM.setConversationListBehaviorListener(object : ConversationListBehaviorListener {
            // Only the conversation with target id "-3" is intercepted and opened in
            // Cheerful_MomentsNotificationActivity. Every other conversation returns false.
            override fun onConversationClick(context: Context?, view: View?, baseUiConversation: BaseUiConversation?): Boolean {
                var isIntercept = false
                if (baseUiConversation?.mCore!!.targetId == "-3") {
                    Cheerful_MomentsNotificationActivity.start(requireActivity(), baseUiConversation?.mCore!!.targetId)
                    isIntercept = true
                }
                return isIntercept
            }

            // Returns true in every case. For system target ids the click therefore ends without
            // opening anything, while other ids open CheerUserDetailsActivity from the app's top
            // activity.
            override fun onConversationPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
                if (!Cheerful_IMUtils.systemTargetId(targetId)) {
                    Cheerful_AppManager.getAppManager().topActivity!!.let { activity ->
                        CheerUserDetailsActivity.openActivity(activity, targetId)
                    }
                }
                return true
            }

            override fun onConversationPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
                return false
            }

            // Long presses are reported as handled, but no action is taken here.
            override fun onConversationLongClick(context: Context?, view: View?, baseUiConversation: BaseUiConversation?): Boolean {
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the target ids already passed to queryLevel since the last reset. Every value stored
     * is true.
     */
    private val exitDataMap = ArrayMap<String?, Boolean?>()
    private val messageViewModel: CheerMessageListViewModel by viewModels()

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installs MaterialHeader as the pull-to-refresh header. The list content stays in place
        // while the header is pulled.
        mRefreshLayout.setRefreshHeader(MaterialHeader(activity))
        mRefreshLayout.setEnableHeaderTranslationContent(false)

        // The pin check and the click listener are set up before the list observers start.
        checkOfficialConversation()
        setListeners()

        // The banner is added only when the "needBanner" argument is true. Missing arguments mean
        // no header is added.
        if (arguments?.getBoolean("needBanner") == true) {
            val bannerLayout = LayoutInflater.from(activity).inflate(R.layout.cheerful_im_header, mList, false)
            addHeaderView(bannerLayout)
            val bannerView = bannerLayout.findViewById<RelativeLayout>(R.id.banner_layout)
            val imBanner = bannerLayout.findViewById<LoopViewPager>(R.id.im_banner)
            val imBannerLl = bannerLayout.findViewById<LinearLayout>(R.id.im_banner_dot)
            // Requests the banner list with argument 1. A null or empty result hides the banner,
            // and a non-empty one shows it. The third init argument is true only when there is
            // more than one item: a single banner passes false.
            messageViewModel.getImBanner(1) { value ->
                value?.let {
                    if (it.isNotEmpty()) {
                        bannerView.visible()
                        imBanner.init(it, true, it.size > 1)
                        imBanner.initIndicator(R.drawable.cheer_banner_dot_focus_4,R.drawable.cheer_banner_dot_4,imBannerLl)
                    } else {
                        bannerView.gone()
                    }
                } ?: bannerView.gone()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest re-runs checkOfficialConversation after each list emission, so the pin
            // is re-checked whenever the list changes.
            mConversationListViewModel?.conversationListLiveData?.asFlow()?.collectLatest {
                checkOfficialConversation()
            }
        }

        mAdapter.setEmptyView(R.layout.cheerful_layout_no_data)
        mConversationListViewModel?.conversationListLiveData?.observe(viewLifecycleOwner) { value ->
            try {
                // Once a refresh has finished, the dedupe map is cleared and the whole list is
                // queried. Otherwise only ids not seen before are sent. Example: [A,B] and then
                // [A,B,C] arriving before a refresh finishes queries A and B, then only C.
                if (mRefreshLayout != null && (mRefreshLayout.state == RefreshState.RefreshFinish)) {
                    exitDataMap.clear()
                    queryLevel(value)
                } else {
                    val filterUIConversationList = ArrayList<BaseUiConversation>()
                    for (index in value.indices) {
                        val baseUiConversation = value[index]
                        if (!exitDataMap.containsKey(baseUiConversation.mCore.targetId)) {
                            filterUIConversationList.add(baseUiConversation)
                            exitDataMap[baseUiConversation.mCore.targetId] = true
                        }
                    }
                    queryLevel(filterUIConversationList)
                }
            } catch (_: Exception) { }
        }

        val levelLiveData = messageViewModel.levelListLiveData
        levelLiveData.observe(viewLifecycleOwner) {
            // For each adapter row, the level list is scanned from its end. When several entries
            // share a uid, the last one is stored in extraDataMap. Rows with no match keep
            // whatever entry they had before.
            if (it != null && it.isNotEmpty()) {
                val size = mAdapter.data.size
                for (index in 0 until size) {
                    val targetId: String = mAdapter.data[index].mCore.targetId
                    for (i in it.indices.reversed()) {
                        if (TextUtils.equals(targetId, it[i].uid.toString())) {
                            IMListExtraDataHelper.extraDataMap[targetId] = it[i]
                            break
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Gathers the target ids worth querying and sends them to messageViewModel in batches. It also
     * attaches the online-state observer the first time it runs.
     */
    fun queryLevel(uiConversations: List<BaseUiConversation>) {
        val message = ArrayList<String>()
        for (index in uiConversations.indices) {
            val targetId = uiConversations[index].mCore.targetId
            // Skips empty ids, the literal string "null" and system target ids.
            if (TextUtils.isEmpty(targetId) || "null" == targetId || Cheerful_IMUtils.systemTargetId(targetId)) {
                continue
            }
            if (targetId != null) {
                message.add(targetId)
            }
        }
        try {
            // Ids go out in chunks of at most 30. For example, 65 ids become chunks of 30, 30 and
            // 5, giving three level queries and three online-state requests.
            val partitionedMessageIds: List<List<String>> = Lists.partition(message, 30)
            for (index in partitionedMessageIds.indices) {
                messageViewModel.queryLevel(Cheerful_UserManager.userInfo?.appId, Cheerful_UserManager.userInfo?.userId, partitionedMessageIds[index])
                // The online-state request takes the chunk as a single comma-separated string.
                messageViewModel.requestUserListOnlineState(partitionedMessageIds[index].joinToString(","))
            }
        } catch (e: Exception) {}

        // Observed once for the view's life, not again on every list emission.
        if (!messageViewModel.userListStateLiveData.hasObservers()) messageViewModel.userListStateLiveData.observe(viewLifecycleOwner) {
            // Stores each user's state as a string keyed by id in
            // Cheerful_DataHandler.onlineState. A later entry for the same id overwrites an
            // earlier one, and the adapter is then redrawn.
            it?.let {
                for (state in it) {
                    Cheerful_DataHandler.onlineState[state.id.toString()] = state.state.toString()
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
