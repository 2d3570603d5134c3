/*
 * Fetches the game PK configuration and starts a game PK through Cheerful_PkApi, each inside a
 * coroutine started by the base class's launch. The config result is published to
 * cheerfulGamePkConfigLiveData for observers, while the start result goes straight to the caller's
 * callback. A failed response is thrown as Cheerful_ApiException before either of these is
 * reached.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkConfig
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

/**
 * @Description: PK 游戏选择ViewModel
 */
class Cheerful_CreateGamePkViewModel : Cheerful_BaseViewModel() {
    val cheerfulGamePkConfigLiveData = MutableLiveData<Cheerful_GamePkConfig>()

    fun createGamePk(
        roomId: Int,
        durationTime: Int,
        gameCategory: Int,
        pkRule: Int,
        onSuccess: (result: Cheerful_GamePkCheerful) -> Unit
    ) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .startGamePkCheerful(roomId, durationTime, gameCategory, pkRule)
            // Throwing here ends the block, so onSuccess runs only for a response that did not
            // fail.
            if (result.isFail()) throw Cheerful_ApiException(result)
            onSuccess(result.data.requireNotNull())
        }
    }

    fun requestGamePkConfig() {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .queryGamePkConfigCheerful()
            if (result.isFail()) throw Cheerful_ApiException(result)
            cheerfulGamePkConfigLiveData.value = result.data.requireNotNull()
        }
    }

}
