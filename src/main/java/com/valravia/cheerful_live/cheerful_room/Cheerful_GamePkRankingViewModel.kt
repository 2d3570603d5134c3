/*
 * Loads a room's game PK ranking from the PK API into gameRankLiveData, and builds a game page URL
 * from the game configs held locally. The ranking is delivered through an observable value, while
 * the URL is passed to a callback only when it can be built.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_game.CheerIGameManager
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_live.cheerful_model.getGameUrl
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_GamePkRankingViewModel : Cheerful_BaseViewModel() {
    val gameRankLiveData = MutableLiveData<Cheerful_GamePkCheerful>()
    fun requestGamePkInfo(roomId: Int,pkId: Int){
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
            val res = api.queryRoomGamePkInfoCheerful(roomId,pkId)
            // A failed response becomes Cheerful_ApiException, so the LiveData is never written
            // with failed data; how that exception is handled is up to launch.
            if(res.isFail()){
                throw Cheerful_ApiException(res)
            }
            gameRankLiveData.value = res.data.requireNotNull()
        })
    }
    fun requestGameUrl(roomId: Int,gameCategory: Int,onSuccess:(String) -> Unit ){
        // The game's page comes from the room games' configs (v.acti.getGameCategory).
        val config = CheerIGameManager.instance.getGameParamsConfig(gameCategory) ?: return
        // If gameUrl or its built URL is null, onSuccess is not called, just as when no config
        // exists for gameCategory.
        config.gameUrl?.getGameUrl(config.selfDeveloped, config.gameToken, config.lang)?.let { onSuccess(it.toString()) }
    }
}
