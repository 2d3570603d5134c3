/*
 * Holds game-center state for the screen: a summary rank kept in a StateFlow and a game list kept
 * in LiveData. Network work runs inside BaseViewModel's launch. Each request builds a Retrofit
 * service and turns a failed result into a Cheerful_ApiException. Otherwise it publishes the
 * non-null data to the flow or hands it to the caller's callback.
 */
package com.valravia.cheerful_game

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.Cheerful_KVUtil
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.cheerful_model.Cheerful_EnterGameRoom
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_model.Cheerful_SummaryRank
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.live.cheerful_framework.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class Cheerful_GameViewModel : BaseViewModel() {

    /**
     * 游戏总榜
     */
    val summaryRankFlow = MutableStateFlow<Cheerful_SummaryRank?>(null)
    /**
     * 游戏列表
     */
    val gameListFlow = MutableLiveData<List<Cheerful_Game>>(emptyList())

    fun requestGameList(){
    }

    /**
     * 获取游戏总榜
     */
    fun requestSummaryRankList(){
        launch({
            // Once a rank has been stored, later calls return without touching the network, so a
            // loaded rank is reused rather than refreshed.
            if (summaryRankFlow.value != null) {
                return@launch
            }
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_GameApi::class.java)
                .getSummaryRankList()
            // Throwing here leaves summaryRankFlow null, so a later call will request the rank
            // again.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            summaryRankFlow.value = result.data.requireNotNull()
        })
    }

    /**
     * 游戏跳转
     */
    fun joinGameRoom(
        category: Int,
        onSuccess: (Cheerful_EnterGameRoom) -> Unit
    ) {
        // The flag is read before launching and defaults to true when unset. It is sent as 1 while
        // true and as null otherwise, and nothing in this class writes it.
        val isFirst = if (Cheerful_KVUtil.getBoolean("isFirst_click_center_game", true)) 1 else null
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .jumpGameRoom(category, isFirst)
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            val data = result.data.requireNotNull()
            // The callback is reached only after a successful call with non-null data. Failures
            // throw before it, so onSuccess is never called for them.
            onSuccess(data)
        })
    }

}
