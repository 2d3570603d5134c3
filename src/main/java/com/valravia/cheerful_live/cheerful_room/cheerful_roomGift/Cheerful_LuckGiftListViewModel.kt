/*
 * Holds the page numbers and loaded lists for the luck gift rank and history screens. Each request
 * method runs inside the base launch, reads its page field and calls the goods API through the
 * shared Retrofit client. It then publishes the result to its LiveData. A failed result is thrown
 * as an exception, so its LiveData keeps its previous value. The page fields are read when the
 * request runs, so set them before calling the matching request.
 */
package com.valravia.cheerful_live.cheerful_room.cheerful_roomGift

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.cheerful_model.Cheerful_GiftHistoryDetail
import com.valravia.cheerful_live.cheerful_model.Cheerful_LuckGiftRank
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import retrofit2.create

class Cheerful_LuckGiftListViewModel : Cheerful_BaseViewModel() {

    /**
     * The page sent with the next rank request; it starts at 1 and nothing here changes it.
     */
    var rankPageCheerful: Int = 1

    val rankListLiveDataCheerful: MutableLiveData<List<Cheerful_LuckGiftRank.Rank>> =
        MutableLiveData<List<Cheerful_LuckGiftRank.Rank>>()

    fun requestLuckGiftRankListCheerful() {
        launch({
            val result: Cheerful_ApiResult<Cheerful_LuckGiftRank> =
                Cheerful_HttpClient.retrofit.create<Cheerful_GoodsApi>()
                    .queryLuckGiftRankList(rankPageCheerful)
            // A failed response is raised as an exception for the base launcher to handle
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            val data: Cheerful_LuckGiftRank? = result.data

            // A null body becomes an empty list, so observers never get null here. Each call
            // replaces the list instead of appending to it.
            rankListLiveDataCheerful.value = data?.rankList ?: listOf()
        })
    }

    var historyPageCheerful: Int = 1

    var historyListLiveDataCheerful: MutableLiveData<List<Cheerful_GiftHistoryDetail>> =
        MutableLiveData<List<Cheerful_GiftHistoryDetail>>()

    fun requestHistoryListCheerful() {
        // Unlike the rank request, this one passes isShowLoading = false to the launcher.
        launch({
            val liveData = historyListLiveDataCheerful
            val result: Cheerful_ApiResult<List<Cheerful_GiftHistoryDetail>> =
                Cheerful_HttpClient.retrofit.create<Cheerful_GoodsApi>()
                    .queryLuckGiftDetail(historyPageCheerful)
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // Unlike the rank request, null data is not turned into an empty list here; it goes
            // through requireNotNull instead.
            val list: List<Cheerful_GiftHistoryDetail> = result.data.requireNotNull()

            liveData.value = list
        }, isShowLoading = false)
    }
}
