/*
 * Supplies paged blocked-user data and an unblock call for the block list screen. The flow wraps a
 * Pager whose source requests numbered pages from the user API, starting at page 1, with the
 * current user's id and appId. Pages only append forward. unblockRequest sends the request for one
 * user and runs its callback only after the server accepts it.
 */
package com.valravia.cheerful_chat.cheerful_block

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import kotlinx.coroutines.flow.Flow

class Cheerful_BlockListViewModelCheerful : Cheerful_BaseViewModel() {
    val blockForUserListListFlow: Flow<PagingData<Cheerful_User.BlockUserInfo>> = Pager(
        config = PagingConfig(pageSize = 10)
    ) {
        BlockForUserPagingSource()
    }.flow

    fun unblockRequest(blockUser: Cheerful_User.BlockUserInfo, success: () -> Unit) {

        launch {
            // The current user's appId becomes an empty string when userInfo is null.
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                .blockUser(Cheerful_UserManager.getUserId(), blockUser.userId, 2, Cheerful_UserManager.userInfo?.appId.orEmpty())

            // Throwing inside launch skips success(), so the callback runs only for a successful
            // response.
            if (result.isFail()){
                throw Cheerful_ApiException(result)
            }
            success()
        }

    }


    class BlockForUserPagingSource : PagingSource<Int, Cheerful_User.BlockUserInfo>() {
        /**
         * A null refresh key makes load restart from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Cheerful_User.BlockUserInfo>): Int? {
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Cheerful_User.BlockUserInfo> {
            return try {
                val currentPage = params.key ?: 1

                val result = Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                    .queryBlockForUserList(currentPage, 20, Cheerful_UserManager.getUserId(),Cheerful_UserManager.userInfo?.appId.orEmpty())
                if (result.isFail()) throw Cheerful_ApiException(result)

                val data = result.data ?: emptyList()

                // Paging continues only when hasMore is true and the page has at least 10 items.
                // For example, page 1 returning 20 items with hasMore gives key 2. Returning 9
                // items ends the list even when hasMore is true.
                var nextPage = if (result.hasMore && data.isNotEmpty() && data.size >= 10) currentPage + 1 else null

                // The previous key is always null, so no earlier pages are ever loaded.
                LoadResult.Page(data, null, nextPage)
            } catch (e: Throwable) {
                // Every failure, including the API error thrown above, becomes the same localized
                // data-error message.
                LoadResult.Error(IllegalArgumentException(CheerfulApp.application.getString(R.string.str_data_error)))
            }
        }
    }
}
