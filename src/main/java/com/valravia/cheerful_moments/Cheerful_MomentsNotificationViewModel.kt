/*
 * Pages moment notifications out of a private chat conversation's message history, and loads one
 * moment for display. The Pager at the bottom builds a new NotificationPagingSourceCheerful on
 * each refresh. Its load asks getData for up to 40 messages before a time cursor, parses each
 * message's extra JSON into a notification, and drops ids it has already emitted. The first page
 * also clears the target conversation's unread status. Separately, queryMomentByIdCheerful checks
 * blocking and comment state before fetching the moment into momentLiveDataCheerful, with the base
 * class's loading flow set around the work.
 */
package com.valravia.cheerful_moments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.cheerful_model.Cheerful_IsBlockUser
import com.valravia.cheerful_moments.cheerful_model.Cheerful_MomentNotificationData
import com.valravia.cheerful_moments.cheerful_model.Comment
import com.valravia.cheerful_moments.cheerful_model.MomentData
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_MomentsApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.cheerful_im.Cheerful_IMUtils
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message

import com.google.gson.Gson

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow

class Cheerful_MomentsNotificationViewModel(private val targetId: String?) : Cheerful_BaseViewModel() {

    /**
     * targetId is used only to clear unread status; the messages themselves always come from the
     * fixed "-3" conversation.
     */
    class NotificationPagingSourceCheerful(private val targetId: String?) : PagingSource<Int, Cheerful_MomentNotificationData>() {

        /**
         * Message ids already emitted by this source, so a message fetched again on a later page
         * is skipped. A refresh builds a new source, so this starts empty again.
         */
        val cacheDataCheerful = arrayListOf<Int>()
        /**
         * Time cursor passed to getData; it is 0 on the first load.
         */
        private var lastTime: Long = 0
        /**
         * Raw count from the last query, taken before unparseable and duplicate messages are
         * dropped; load uses it to detect the last page.
         */
        private var lastFetchCount: Int = 0

        /**
         * Returning null makes every refresh restart at key 1, with a new source whose cursor is
         * 0.
         */
        override fun getRefreshKey(state: PagingState<Int, Cheerful_MomentNotificationData>): Int? {
            return null
        }

        /**
         * Wraps the callback-based history query in a coroutine that resumes once, in onComplete.
         * Messages whose extra fails to parse are dropped without notice. A null message list
         * yields an empty page whatever the error code, not an error.
         */
        private suspend fun getData(time: Long): List<Cheerful_MomentNotificationData> {
            return suspendCancellableCoroutine {
                val data: MutableList<Cheerful_MomentNotificationData> = arrayListOf()
                //查询历史消息
                RongCoreClient.getInstance().getMessages(
                    Conversation.ConversationType.PRIVATE,
                    "-3",
                    HistoryMessageOption().apply {
                        this.dataTime = time
                        this.order = HistoryMessageOption.PullOrder.DESCEND
                        // Must match the 40 that load compares lastFetchCount against.
                        this.count = 40
                    },
                    object : IRongCoreCallback.IGetMessageCallback {
                        override fun onComplete(messages: MutableList<Message>?, code: IRongCoreEnum.CoreErrorCode?) {
                            lastFetchCount = messages?.size ?: 0
                            messages?.forEach { item ->
                                runCatching {
                                    Gson().fromJson(item.content.extra, Cheerful_MomentNotificationData::class.java).apply {
                                        this.lastTimeCheerful = item.sentTime
                                        this.messageIdCheerful = item.messageId
                                    }
                                }.onSuccess {
                                    if (cacheDataCheerful.contains(it.messageIdCheerful)) {
                                        return@onSuccess
                                    }
                                    data.add(it)
                                    cacheDataCheerful.add(it.messageIdCheerful)
                                }
                            }
                            it.resume(data)
                        }
                    })
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cheerful_MomentNotificationData> {
            try {
                // The key only produces prev/next keys; where the query actually starts comes from
                // lastTime.
                val position = params.key ?: 1
                val data = getData(lastTime)
                if (data.isNotEmpty()) {
                    // Moves the cursor one second past the send time of the last, oldest item,
                    // e.g. 50000 becomes 51000. Any message fetched again because of that second
                    // is dropped by the id cache. If that item has no time, the cursor resets to
                    // 0.
                    lastTime = data.last().lastTimeCheerful?.plus(1000) ?: 0L
                }
                // Paging ends when nothing survived filtering or the raw query did not return
                // exactly 40 messages. For example, 40 raw messages with 2 unparseable still give
                // 38 items and a next key.
                val nextPosition =
                    if (data.isEmpty() || lastFetchCount != 40) null else position + 1
                val preKey =
                    if (position > 1) position - 1 else null
                if (position == 1) {
                    //刷新红点
                    remarkRedDot()
                }
                return LoadResult.Page(data, preKey, nextPosition)
            } catch (e: Throwable) {
                // Any failure, including clearing unread status, becomes an error result with the
                // localized str_data_error text.
                return LoadResult.Error(java.lang.IllegalArgumentException(CheerfulApp.application.getString(R.string.str_data_error)))
            }
        }

        /**
         * 标记已读
         */
        private fun remarkRedDot() {
            // A null targetId is passed as an empty string.
            Cheerful_IMUtils.clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId ?: "")
        }

    }

    //实时获取动态详情用于展示
    val momentLiveDataCheerful = MutableLiveData<MomentData?>(null)

    /**
     * 查询用户是否被拉黑
     */
    private suspend fun queryUserIsBlockById(userId: String?): Cheerful_IsBlockUser? {
        // Checks userId against the current user's id and appId. A failed response throws, so
        // callers inside runCatching treat it like any other failure.
        val api = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
        val response = api.isBlockUser(userId, Cheerful_UserManager.userInfo?.userId, appId = Cheerful_UserManager.userInfo?.appId)
        if (response.isFail()) {
            throw Cheerful_ApiException(response)
        }
        return response.data
    }

    fun queryMomentByIdCheerful(momentId: Int?, commentId: Int?, userId: String?) {
        viewModelScope.launch {
            loadingFlowCheerful.value = true
            // runCatching's lambda is inline, so return@launch leaves the whole coroutine. Those
            // early exits skip the final reset and clear the loading flag themselves. Any thrown
            // exception lands in onFailure.
            val response = runCatching {
                //先校验拉黑
                val info = queryUserIsBlockById(userId)
                if (info?.isBlock == true) {
                    Cheerful_ToastUtil.showShort(R.string.str_You_can_not_view_this_comment)
                    loadingFlowCheerful.value = false
                    return@launch
                }
                // A comment is checked only when commentId is given. State 3 shows the
                // deleted-comment toast and stops before the moment is fetched.
                if (commentId != null) {
                    val api = Cheerful_HttpClient.retrofit.create(Cheerful_MomentsApi::class.java)
                    val response = api.queryMomentCommentById(commentId)
                    if (!response.isSuccess()) {
                        throw Throwable(message = "net error")
                    }
                    val data: Comment? = response.data
                    if (data?.state == 3) {
                        Cheerful_ToastUtil.showShort(R.string.str_comment_deleted)
                        loadingFlowCheerful.value = false
                        return@launch
                    }
                }
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_MomentsApi::class.java)
                // This response becomes the runCatching result handled below.
                api.queryMomentById(momentId)
            }

            response.onSuccess {
                if (it.isSuccess()) {
                    momentLiveDataCheerful.value = it.data
                } else if (it.code == 3021063) {
                    Cheerful_ToastUtil.showShort(R.string.str_you_moment_deleted)
                } else {
                    errorLiveDataCheerful.value = Throwable(CheerfulApp.application.getString(R.string.fail))
                }
            }
            response.onFailure {
                errorLiveDataCheerful.value = Throwable(CheerfulApp.application.getString(R.string.fail))
            }
            loadingFlowCheerful.value = false
        }
    }


    /**
     * Deletes one's own moment; [onSuccess] runs once the server has deleted it.
     */
    fun deleteMomentCheerful(momentId: Int?, onSuccess: () -> Unit) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_MomentsApi::class.java)
            val response = api.deleteMoment(momentId)
            // Throwing here keeps onSuccess from running; how the exception is reported is left to
            // the base launch.
            if (response.isFail()) {
                throw Cheerful_ApiException(response)
            }
            onSuccess()
        })
    }

    /**
     * Stops following the author of [moment]; [onSuccess] runs once the server has done it.
     */
    fun unFollowCheerful(moment: MomentData, onSuccess: () -> Unit) {
        launch({
            // onSuccess is handed on to Cheerful_UserManager.unFollowUser, which decides when it
            // runs.
            Cheerful_UserManager.unFollowUser(moment.appId, moment.userId, onSuccess)
        })
    }

    //消息
    val notificationMessagesFlowCheerful: Flow<PagingData<Cheerful_MomentNotificationData>> = Pager(
        config = PagingConfig(pageSize = 40),
        pagingSourceFactory = { NotificationPagingSourceCheerful(targetId) }
    ).flow

}
