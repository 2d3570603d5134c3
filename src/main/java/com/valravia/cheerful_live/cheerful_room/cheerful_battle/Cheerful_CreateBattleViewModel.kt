/*
 * Loads PK time options and creates PK battles for a room through the battle API.
 * requestBattleTimeConfig publishes the fetched options to timeOptionListLiveData. createBattle
 * checks the two chosen seats, turns them into a JSON array string and posts the battle. Both run
 * their work inside the base class's launch, and a failed response is thrown as
 * Cheerful_ApiException.
 */
package com.valravia.cheerful_live.cheerful_room.cheerful_battle

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_BattleApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_PkTimeOption
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

/**
 * 创建pk的ViewModel
 */
class Cheerful_CreateBattleViewModel : Cheerful_BaseViewModel() {

    /**
     * 时间选项
     */
    val timeOptionListLiveData = MutableLiveData<List<Cheerful_PkTimeOption>>()

    /**
     * 创建pk
     */
    fun createBattle(
        channel: Int, durationTime: Int, roomId: Int,
        seatUsers: List<Cheerful_RoomSeatInfo?>, onSuccess: () -> Unit
    ) {
        // If the seat check fails, require throws IllegalArgumentException with the message
        // "select user" before any request is sent.
        launch(
            block = {
                // exactly two seats must be selected and none of them may be empty
                require(
                    seatUsers.size == 2 &&
                    seatUsers.all { it != null }
                ) {
                    "select user"
                }
                val seatUserJson = JSONArray().apply {
                    // The !! cannot throw here because require already rejected null seats; seat
                    // order is kept, giving a string like
                    // [{"appId":…,"userId":…},{"appId":…,"userId":…}].
                    add(JSONObject(mapOf("appId" to seatUsers[0]!!.appId, "userId" to seatUsers[0]!!.userId)))
                    add(JSONObject(mapOf("appId" to seatUsers[1]!!.appId, "userId" to seatUsers[1]!!.userId)))
                }.toJSONString()
                val apiService = Cheerful_HttpClient.retrofit.create(Cheerful_BattleApi::class.java)
                val result = apiService.createBattleCheerful(channel, durationTime, roomId, seatUserJson)
                if (result.isFail()) {
                    // Throwing here skips onSuccess, so the callback runs only after the server
                    // reports success.
                    throw Cheerful_ApiException(result)
                }
                onSuccess()
            },
            isShowLoading = true
        )
    }

    /**
     * 请求pk时间配置
     */
    fun requestBattleTimeConfig() {
        // No loading flag is passed here, unlike createBattle, so this call relies on launch's
        // default for isShowLoading.
        launch(
            block = {
                val apiService = Cheerful_HttpClient.retrofit.create(Cheerful_BattleApi::class.java)
                val result = apiService.getBattleTimeConfigCheerful()
                if (result.isFail()) {
                    // On failure the LiveData is not set, so observers keep whatever options they
                    // had before.
                    throw Cheerful_ApiException(result)
                }
                timeOptionListLiveData.value = result.data.requireNotNull()
            }
        )
    }

}
