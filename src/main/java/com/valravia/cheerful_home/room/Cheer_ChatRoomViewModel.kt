package com.valravia.cheerful_home.room

import androidx.lifecycle.MutableLiveData
import com.valravia.CheerfulApp
import com.valravia.cheerful_app.editFlow
import com.valravia.cheerful_game.Cheerful_GameApi
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_SummaryRank
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_net.Cheerful_ApiResult
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.PageResult
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
@zh-CN
 * 聊天房数据模型。
 * 负责创建聊天房、获取 RTC token、Banner、排行和房间列表。
 */
/**
@en
 * ViewModel for the chat rooms.
 * Creates rooms, requests RTC tokens and loads banners, rankings and room lists.
 */
class Cheer_ChatRoomViewModel : Cheerful_BaseViewModel() {

    companion object {
        /** Every creation result, whichever screen's view model made the room; the Mine page reloads on it. */
        val roomCreateResults = MutableSharedFlow<Cheerful_ApiResult<Cheerful_LiveRoomInfo>>()
    }

    /** 房间创建结果。 */
    /** LiveData holding the chat room creation result. */
    val roomCreateData = MutableLiveData<Cheerful_ApiResult<Cheerful_LiveRoomInfo>>()

    /**
@zh-CN
     * 创建聊天房，结果写入 `roomCreateData`。
     */
    /**
@en
     * Creates a chat room and posts the result to roomCreateData and to roomCreateResults.
     * @param name Chat room name.
     * @param cover Room cover URL.
     * @param announcement Room announcement.
     */
    fun createChatRoom(
        name: String?,
        cover: String?,
        announcement: String?
    ) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            val response = api.voiceParty(name, cover, announcement)
            // The whole result is stored, failures included, so observers must check isSuccess.
            roomCreateData.value = response
            roomCreateResults.editFlow(response)
        }, isShowLoading = true)
    }

    /**
@zh-CN
     * 请求当前聊天房的 RTC token，并加载房间信息。
     */

    /**
@en
     * Requests the RTC token for the room, loads its room info and calls onSuccess once a token is stored.
     */
    fun genLiveToken(liveRoom: Cheerful_PartyRoom, onSuccess: () -> Unit) {

        // A null or empty appId or a roomId of 0 returns without a request, so onSuccess is never
        // called and the manager keeps its previous room and token.
        if (liveRoom.appId.isNullOrEmpty() || liveRoom.roomId == 0) {
            return
        }

        launch(
            {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)

                // The channel name is the room id with "_1" appended, for example roomId 1234
                // gives "1234_1".
                val tokenResponse = api.genLiveToken(liveRoom.appId, "${liveRoom.roomId}_1")
                if (tokenResponse.isSuccess) {
                    tokenResponse.data?.let {
                        val roomInfo = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                            .queryQuuRoomInfo(liveRoom.roomId)
                        // If the token succeeds but room info fails or has no data, nothing is
                        // stored and onSuccess is not called.
                        if (roomInfo.isSuccess) {
                            roomInfo.data?.let { liveRoomInfo ->
                                Cheerful_RoomInfoManager.instance.roomInfo = liveRoomInfo
                                Cheerful_RoomInfoManager.instance.rtcToken = it.token ?: ""

                                // This must follow the roomInfo assignment so the token bean is
                                // attached to the room just loaded, not to the previous one.
                                Cheerful_RoomInfoManager.instance.roomInfo?.genLiveTokenBean = it

                                // The manager is updated even when the token is empty, but
                                // onSuccess runs only for a non-empty token; a null token becomes
                                // "" and is treated the same way.
                                if (Cheerful_RoomInfoManager.instance.rtcToken.isNotEmpty()) {
                                    onSuccess.invoke()
                                }
                            }
                        }
                    }
                }
            }, isShowLoading = true
        )
    }

    /**
@zh-CN
     * 获取派对 Banner 列表。
     */

    /**
@en
     * Fetches the party banners for the given model code.
     */
    fun getPartyBanner(modelCode: Int, onSuccess: (List<Cheerful_Banner>?) -> Unit) {
        launch(block = {
            val lang = Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(CheerfulApp.application)
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
            onSuccess(api.getPartyBanner(lang!!, modelCode).data)
        })
    }

    fun getSummaryRankList(onResult: (Cheerful_SummaryRank?) -> Unit) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_GameApi::class.java)
            val result = api.getSummaryRankList()
            onResult(result.data)
        })
    }

    fun queryMyRoom(onResult: (Cheerful_LiveRoomInfo?) -> Unit) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            val rankData = api.queryMyRoom()
            onResult(rankData.data)
        }, isShowLoading = true)
    }

    /**
@zh-CN
     * 拉取派对房间列表。
     * 根据 `flag` 选择对应的接口。
     */

    /**
@en
     * Loads a page of party rooms; flag selects the list type.
     */
    fun queryRoomListData(pageNo: Int, flag: Int, onResult: (List<Cheerful_PartyRoom>) -> Unit) {
        launch({
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)

            // Flags 2, 3 and 4 pick their own list; every other flag, including 0 and 1, loads the
            // hot list.
            val response: PageResult<Cheerful_PartyRoom> = when (flag) {
                2 -> {
                    api.queryNewParty(pageNo)
                }
                3 -> {
                    api.queryJoinedParty(pageNo)
                }
                4 -> { //热门房间列表
                    api.queryQuuPopularRoomInfoList(pageNo, 6)
                }
                else -> {
                    api.queryPartyPopularHot(pageNo, 5)
                }
            }
            onResult.invoke(response.data.orEmpty())
        })
    }
}
