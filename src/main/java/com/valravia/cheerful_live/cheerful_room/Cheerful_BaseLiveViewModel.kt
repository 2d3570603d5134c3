/*
 * Base view model for a live room screen: it calls the room's HTTP endpoints and publishes the
 * results into the MutableLiveData fields below, which screens observe. Each call reads the room
 * id from the Cheerful_RoomInfoManager singleton at the moment it runs, so requests always target
 * the current room. initRoom starts the full set of fetches in parallel. checkUserInRoom either
 * refreshes only seats and online users, or re-enters the room and then runs initRoom again. The
 * fetch methods swallow failures and publish only on success. Action methods throw
 * Cheerful_ApiException so that the launch options (showLoading, showErrorToast) decide what the
 * user sees.
 */
package com.valravia.cheerful_live.cheerful_room

import androidx.lifecycle.MutableLiveData

import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.base.toastCenter
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.alibaba.fastjson.JSON
import com.valravia.cheerful_live.api.Cheerful_BattleApi
import com.valravia.cheerful_live.api.Cheerful_CalculatorApi
import com.valravia.cheerful_live.api.Cheerful_PkApi
import com.valravia.cheerful_live.cheerful_data.Cheerful_BattleInfo
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleSupporter
import com.valravia.cheerful_live.cheerful_model.Cheerful_BattleUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_BoxAwardUser
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorRank
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_model.Cheerful_GamePkCheerful
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomBox
import com.valravia.cheerful_live.cheerful_model.Cheerful_RoomSeatInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_TextTag
import com.valravia.cheerful_live.cheerful_model.Cheerful_TopContribution
import com.valravia.cheerful_live.cheerful_model.IPK
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_live.cheerful_roomGift.RoomGiftInterface
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.pritarix.InviteToMic
import com.valravia.pritarix.RoomOnlineUserChanged
import com.valravia.pritarix.model.PritaRixSystemUserApplySeat
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

import kotlinx.coroutines.async

// Helper bodies of this package whose names the members below shadow
import com.valravia.cheerful_live.cheerful_room.sendTextMessage as sendTextMessageRequest
import com.valravia.cheerful_live.cheerful_room.updateRoomInfo as updateRoomInfoRequest

abstract class Cheerful_BaseLiveViewModel : Cheerful_BaseViewModel() {
    /**
     * The initial mute state is copied from Cheerful_DataHandler.voiceRoomLocalMute once, when the
     * view model is built. Later changes to that field do not reach this LiveData unless something
     * sets it.
     */
    var muteLiveDataCheerful = MutableLiveData(Cheerful_DataHandler.voiceRoomLocalMute)
    var roomConfigLiveDataCheerful =
        MutableLiveData(Cheerful_BaseLiveActivity.RoomConfig())
    /**
     * Subclasses answer whether the room is a voice room; nothing in this class reads the answer.
     */
    abstract fun isVoiceLiveCheerful(): Boolean

    /**
     * All eight requests start at once, and the order they finish in is not fixed. Each one except
     * the user refresh catches its own failure, so one failing endpoint does not cancel its
     * siblings. The needLoading argument passed in is not read here.
     */
    fun initRoom(needLoading: Boolean? = true) {
        // None of the async results are awaited or kept, so each request publishes its own
        // LiveData whenever it finishes. A failure in requestSelfUser ends up in onError, which
        // only prints the stack trace.
        launch(
            {
                async {
                    // requestRoomDetail starts its own launch and returns at once, so this async
                    // completes before the detail has arrived.
                    requestRoomDetail()
                }
                async {
                    requestRoomSeatInfoList()
                }
                async {
                    requestOnlineUserList()
                }
                async {
                    requestBannerList()
                }
                async {
                    queryTopContributionList()
                }
                async {
                    requestPkInfo()
                }
                async {
                    // Battle state for room setup goes through requestBattleInfoForInitRoom, not
                    // through requestBattleInfo.
                    requestBattleInfoForInitRoom()
                }
                async {
                    Cheerful_UserManager.requestSelfUser()
                }
            },
            onError = { it.printStackTrace() },
            showErrorToast = false,
        )
    }

    // True when the server says the user is still in the room; false if the request fails
    suspend fun queryUserInRoom(roomId: Int): Boolean {
        // Any thrown exception, including Cheerful_ApiException for a failed result, turns into
        // false. checkUserInRoom reads false as "not in the room", so a network error also leads
        // to re-entry and a full reload.
        return runCatching {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .queryUserIsInRoom(roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
            result.data.requireNotNull()
        }.getOrDefault(false)
    }

    /**
     * Re-enters using the room's channel name stored in the manager. The re-entry is abandoned,
     * and the room left, when there is no room info or the name is empty. This call is not wrapped
     * in runCatching, so a thrown network error reaches the caller's launch.
     */
    suspend fun reEnterRoom() {
        if (Cheerful_RoomInfoManager.getInstance().roomInfo == null ||
            Cheerful_RoomInfoManager.getInstance().roomCName.isEmpty()
        ) {
            Cheerful_RoomInfoManager.getInstance().leaveRoom { }
            return
        }
        val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
            .enterRoom(Cheerful_RoomInfoManager.getInstance().roomCName)
        // Only a successful result that has data replaces the stored room info. A success with
        // null data is handled like a failure and leaves the room.
        if (result.isSuccess && result.data != null) {
            Cheerful_RoomInfoManager.getInstance().roomInfo = result.data
        } else {
            Cheerful_RoomInfoManager.getInstance().leaveRoom { }
        }
    }
    val angelLiveData = MutableLiveData<Cheerful_AngelInfo>()

    /**
     * Example: if queryUserInRoom returns true for room 42, only the seat list and the online list
     * for 42 are refetched. If it returns false, re-entry runs first and then every initRoom
     * request runs.
     */
    open fun checkUserInRoom() {
        launch({
            val roomId = Cheerful_RoomInfoManager.getInstance().roomId
            if (queryUserInRoom(roomId)) {
                async {
                    requestRoomSeatInfoList()
                }
                async {
                    requestOnlineUserList()
                }
            } else {
                // Re-entry finishes before initRoom starts, so the fetches read the room info that
                // re-entry stored. initRoom still runs when re-entry has just called leaveRoom. If
                // reEnterRoom throws, initRoom is skipped.
                reEnterRoom()
                initRoom(needLoading = false)
            }
        }, showErrorToast = false)
    }

    val bannerListLiveDataCheerful = MutableLiveData<List<Cheerful_Banner>>()

    suspend fun requestBannerList() {

        // For pay-special users no request is made and any earlier banner list stays published.
        if (Cheerful_UserManager.isPaySpecial()) return

        val bannerList = runCatching {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).getRoomBanner()
            if (result.isFail) throw Cheerful_ApiException(result)
            result.data.requireNotNull()
        }.getOrNull()

        // A failed request gives null, which leaves the previous banner list in place rather than
        // clearing it.
        bannerList?.let {
            bannerListLiveDataCheerful.value = it
        }
    }

    val boxInfoLiveDataCheerful = MutableLiveData<Cheerful_RoomBox>()

    /**
     * onSuccess runs only after boxInfoLiveDataCheerful has been set, and only when the response
     * carries data. When data is null, neither the LiveData nor the callback is touched, and no
     * error is raised.
     */
    fun requestRoomBox(onSuccess: (Cheerful_RoomBox) -> Unit = {}) {
        launch({
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .queryRoomBox(Cheerful_RoomInfoManager.getInstance().roomId)
            if (response.success) {
                if (response.isFail) throw Cheerful_ApiException(response)
                if (response.data != null) {
                    boxInfoLiveDataCheerful.value = response.data.requireNotNull()
                    onSuccess(response.data.requireNotNull())
                }
            }
        }, showErrorToast = false)
    }

    val cheerfulGameListLiveDataCheerful = MutableLiveData<List<Cheerful_Game>>()
    val queryCheerfulTopContributionListCheerful =
        MutableLiveData<Cheerful_TopContribution>()

    /**
     * No request is made here; the callback receives whatever list
     * cheerfulGameListLiveDataCheerful already holds. If that LiveData is still empty, onSuccess
     * is never called.
     */
    fun requestGameList(onSuccess: (List<Cheerful_Game>) -> Unit) {
        launch({
            cheerfulGameListLiveDataCheerful.value?.let {
                onSuccess(it)
            }
        }, showErrorToast = false)
    }

    suspend fun queryTopContributionList() {
        // The room's gameSet flag goes to the API as 1 or 0. A missing room info, or a false or
        // null flag, sends 0.
        val gameSet = if (Cheerful_RoomInfoManager.getInstance().roomInfo?.gameSet == true) 1 else 0
        val result =
            runCatching {
                val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    .queryTopContributionList(
                        Cheerful_RoomInfoManager.getInstance().roomId,
                        gameSet
                    )
                if (response.isFail) throw Cheerful_ApiException(response)
                response.data.requireNotNull()
            }.getOrNull()
        result?.let {
            queryCheerfulTopContributionListCheerful.value = it
        }
    }

    val seatInfoListLiveDataCheerful = MutableLiveData<List<Cheerful_RoomSeatInfo>>()

    /**
     * As with the other fetches, a failure keeps the last seat list instead of publishing an empty
     * one.
     */
    suspend fun requestRoomSeatInfoList() {
        val result = runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .queryRoomSeatList(Cheerful_RoomInfoManager.getInstance().roomId)
            if (response.isFail) throw Cheerful_ApiException(response)
            response.data.requireNotNull()
        }.getOrNull()

        result?.let {
            seatInfoListLiveDataCheerful.value = it
        }
    }

    val roomOnlineUserChangedLiveDataCheerful = MutableLiveData<RoomOnlineUserChanged>()

    suspend fun requestOnlineUserList() {
        val result = runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .queryRoomOnlineUserList(Cheerful_RoomInfoManager.getInstance().roomId, 1)
            if (response.isFail) throw Cheerful_ApiException(response)
            val onlineUserList = response.data.requireNotNull()
            // The count is the server's total, not the size of this first page.
            RoomOnlineUserChanged(
                onlineUserList,
                response.totalCount,
                Cheerful_RoomInfoManager.getInstance().roomId,
            )
        }.getOrNull()

        result?.let {
            roomOnlineUserChangedLiveDataCheerful.value = it
        }
    }

    val battleInfoLiveDataCheerful = MutableLiveData<Cheerful_BattleInfo>()

    /**
     * Publishes only through onSuccess, so a failed call leaves battleInfoLiveDataCheerful
     * unchanged.
     */
    suspend fun requestBattleInfo() {
        runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_BattleApi::class.java)
                .queryBattleCheerful(Cheerful_RoomInfoManager.getInstance().roomId)
            if (response.isFail) throw Cheerful_ApiException(response)
            response.data.requireNotNull()
        }.onSuccess {
            battleInfoLiveDataCheerful.value = it
        }
    }

    val queryFollowStateDataCheerful = MutableLiveData<Boolean>()

    val pkInfoLiveDataCheerful = MutableLiveData<IPK>()
    val cheerfulGamePkLiveDataCheerful = MutableLiveData<Cheerful_GamePkCheerful>()

    /**
     * Game PK state has its own LiveData, separate from pkInfoLiveDataCheerful, which
     * requestPkInfo and updatePkInfo write.
     */
    suspend fun requestGamePkInfo() {
        runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .queryRoomGamePkInfoCheerful(Cheerful_RoomInfoManager.getInstance().roomId)
            if (response.isFail) throw Cheerful_ApiException(response)
            response.data.requireNotNull()
        }.onSuccess {
            cheerfulGamePkLiveDataCheerful.value = it
        }
    }

    suspend fun requestPkInfo() {
        runCatching {
            val response = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .queryRoomPkInfoCheerful(Cheerful_RoomInfoManager.getInstance().roomId)
            if (response.isFail) throw Cheerful_ApiException(response)
            response.data.requireNotNull()
        }.onSuccess {
            pkInfoLiveDataCheerful.value = it
        }
    }

    val followLiveData = MutableLiveData<Boolean>()
    val roomInfoLiveData = MutableLiveData<Cheerful_LiveRoomInfo>()
    val roomInfoUpdate = MutableLiveData<Boolean>()
    val roomPwdUpdate = MutableLiveData<String>()

    // Starts the detail request in its own job instead of suspending the caller
    suspend fun requestRoomDetail() {
        // The result's data is used without checking a failure flag. When the data is null,
        // nothing is updated and the old room info stays.
        launch({
            val data = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .getRoomInfo(Cheerful_RoomInfoManager.getInstance().roomId).data
            if (data != null) {
                // The manager is updated before the LiveData, so an observer that reads
                // Cheerful_RoomInfoManager already sees the new room info and counter state.
                Cheerful_RoomInfoManager.getInstance().roomInfo = data
                Cheerful_RoomInfoManager.getInstance().calculateState = data.counterState
                roomInfoLiveData.value = data
                // identification is read from the manager after roomInfo has been replaced.
                // followLiveData is true exactly when that value is 0.
                followLiveData.value = Cheerful_RoomInfoManager.getInstance().identification == 0
            }
        })
    }

    /**
     * The request body lives in followRoomRequest. A failure there shows an error toast, because
     * showErrorToast is true.
     */
    fun followRoom(status: Int, onSuccess: (() -> Unit)? = null) {
        launch({
            followRoomRequest(status, onSuccess)
        }, showErrorToast = true)
    }

    /**
     * The toast appears only for a non-zero identification, while the value is written either way.
     * If there is no room info the write does nothing, and followLiveData is not updated here.
     */
    fun updateIdentification(identification: Int) {
        if (identification != 0) {
            toastCenter(CheerfulApp.application.resources.getString(R.string.str_follow_successfully))
        }
        Cheerful_RoomInfoManager.getInstance().roomInfo?.identification =
            identification
    }

    fun updateRoomInfo(
        cover: String? = null,
        title: String?,
        announcement: String?
    ) {
        launch({
            // The alias resolves to the package-level helper; an unaliased call with these
            // arguments would pick this member again and recurse.
            updateRoomInfoRequest(cover, title, announcement)
        }, showErrorToast = true)
    }

    fun updatePassword(roomId: Int, password: String) {
        // Publishes the password that was sent, once the server has accepted it.
        updatePassword(password, roomId)
    }

    fun requestCalculatorRankList(
        appId: String,
        userId: String,
        onSuccess: (List<Cheerful_CalculatorRank>?) -> Unit
    ) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_CalculatorApi::class.java)
                .queryCalculatorRankCheerful(Cheerful_RoomInfoManager.getInstance().roomId, appId, userId)
            if (result.isFail) throw Cheerful_ApiException(result)
            // result.data is passed on as it is, so onSuccess must accept null.
            onSuccess(result.data)
        })
    }

    fun closeCalculator(onSuccess: (() -> Unit)?) {
        launch({
            closeCalculatorRequest(onSuccess)
        })
    }

    /**
     * Only the server is told. No seat LiveData changes here, so the seat shows as locked once the
     * seat list is fetched again or updated by other means. The same holds for the mic calls that
     * follow.
     */
    fun lockMic(orderNum: Int, seatInfo: IUser) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .lockMic(orderNum, Cheerful_RoomInfoManager.getInstance().roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    fun unlockMic(orderNum: Int, seatInfo: IUser) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .unlockMic(orderNum, Cheerful_RoomInfoManager.getInstance().roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    /**
     * The target user is identified by seatInfo's appId and userId. Unlike lock or mute, no
     * loading indicator is shown.
     */
    fun takeoff(seatNo: Int, seatInfo: IUser) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .takeoff(seatNo, Cheerful_RoomInfoManager.getInstance().roomId, seatInfo.appId, seatInfo.userId)
            if (result.isFail) throw Cheerful_ApiException(result)
        })
    }

    fun takeMic(orderNum: Int) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .toMic(orderNum, Cheerful_RoomInfoManager.getInstance().roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    /**
     * Both the old seat number and the new one are sent, so the server moves the caller between
     * seats in one call.
     */
    fun changeMic(oldOderNo: Int, orderNum: Int) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .changeMic(oldOderNo, orderNum, Cheerful_RoomInfoManager.getInstance().roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    /**
     * Only asks for a seat; nothing here waits for approval or changes local state.
     */
    fun onSeat() {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .applyForSeat(Cheerful_RoomInfoManager.getInstance().roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    /**
     * leaveMicSeat receives the seat user first and the order number second, which is the reverse
     * of this method's parameters.
     */
    fun leaveMic(orderNum: Int, seatInfo: IUser) {
        launch({
            leaveMicSeat(seatInfo, orderNum)
        }, showLoading = true)
    }

    fun muteMic(seatNo: Int, seatInfo: IUser) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .muteMic(seatNo, Cheerful_RoomInfoManager.getInstance().roomId, seatInfo.appId, seatInfo.userId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    fun cancelMuteMic(seatNo: Int, seatInfo: IUser) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .cancelMuteMic(seatNo, Cheerful_RoomInfoManager.getInstance().roomId, seatInfo.appId, seatInfo.userId)
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showLoading = true)
    }

    /**
     * Video mute runs without a loading indicator, unlike the audio muteMic and cancelMuteMic.
     */
    fun muteVideo(seatNo: Int, seatInfo: IUser) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .muteVideo(seatNo, Cheerful_RoomInfoManager.getInstance().roomId, seatInfo.appId, seatInfo.userId)
            if (result.isFail) throw Cheerful_ApiException(result)
        })
    }

    /**
     * The seat number comes from seatInfo.orderNo itself, so callers pass the seat record rather
     * than a separate number.
     */
    fun openVideo(seatInfo: Cheerful_RoomSeatInfo) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .openVideo(seatInfo.orderNo, Cheerful_RoomInfoManager.getInstance().roomId, seatInfo.appId, seatInfo.userId)
            if (result.isFail) throw Cheerful_ApiException(result)
        })
    }

    fun kickOut(seatInfo: IUser) {
        launch({
            kickOutSeat(seatInfo)
        })
    }

    /**
     * Approval of a seat request from the socket message is handed to agreeSeatApplyRequest.
     */
    fun agreeSeatApply(cheerfulSocketSystemUserApplySeat: PritaRixSystemUserApplySeat) {
        launch({
            agreeSeatApplyRequest(cheerfulSocketSystemUserApplySeat)
        })
    }

    fun inviteToMicResponse(inviteToMic: InviteToMic, accept: Boolean) {
        launch({
            respondToMicInvite(accept, inviteToMic)
        })
    }

    /**
     * Errors are not toasted here (showErrorToast is false). onSuccess is passed through to
     * sendGiftRequest, which decides when it runs.
     */
    fun sendGift(
        type: Int,
        selectUser: Cheerful_RoomSeatInfo?,
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        launch({
            sendGiftRequest(type, selectUser, checkedGift, checkedGroup, targetUser, onSuccess)
        }, showErrorToast = false)
    }

    fun sendTargetUserGift(
        targetUser: BaseUser?,
        checkedGift: RoomGiftInterface?,
        checkedGroup: Int,
        onSuccess: (() -> Unit)? = null
    ) {
        launch({
            sendTargetUserGiftRequest(targetUser, checkedGift, checkedGroup, onSuccess)
        })
    }

    /**
     * The voter is sent as a JSON string made by fastjson. The returned battle info goes only to
     * voteResult as its receiver, and battleInfoLiveDataCheerful is not updated.
     */
    fun voteBattle(pkId: Int, user: IUser?, voteResult: Cheerful_BattleInfo.() -> Unit) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_BattleApi::class.java)
                .voteBattleCheerful(pkId, JSON.toJSONString(user))
            if (result.isFail) throw Cheerful_ApiException(result)
            voteResult(result.data.requireNotNull())
        })
    }

    fun requestBoxRewardUserListByRecordId(
        boxRecordId: Int,
        onSuccess: (List<Cheerful_BoxAwardUser>?) -> Unit
    ) {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .listBoxAwardUserInfo(boxRecordId)
            if (result.isFail) throw Cheerful_ApiException(result)
            // The award list may be null; it is passed to onSuccess without a check.
            onSuccess(result.data)
        })
    }

    fun sendTextMessage(text: String, mentionedUser: List<BaseUser>? = null) {
        // This call is not wrapped in launch: the aliased package helper runs directly on the
        // caller's thread with both arguments.
        sendTextMessageRequest(text, mentionedUser)
    }

    fun sendImageMessage(url: String, width: Int, height: Int) {
        launch({
            sendImageMessageRequest(url, width, height)
        }, showErrorToast = false)
    }

    fun updateTextTag(cheerfulTextTag: Cheerful_TextTag?) {
        launch({
            // Only roomId and textTag are passed by name. The tag is serialized with fastjson, so
            // a null tag is sent as fastjson's serialization of null.
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .updateRoomInfo(roomId = Cheerful_RoomInfoManager.getInstance().roomId, textTag = JSON.toJSONString(cheerfulTextTag))
            if (result.isFail) throw Cheerful_ApiException(result)
        }, showErrorToast = false)
    }

    fun aiTalk(message: String?, robotId: Int) {
        launch({
            // A null message is sent as an empty string.
            aiTalkRequest(message.orEmpty(), robotId)
        })
    }

    fun updatePkInfo(ipk: IPK) {
        // postValue is used instead of setting value, so this can be called from a background
        // thread such as a socket callback. Observers receive the value on the main thread.
        pkInfoLiveDataCheerful.postValue(ipk)
    }

    /**
     * Only the server is asked to close the PK; pkInfoLiveDataCheerful keeps its value until a
     * later update arrives.
     */
    fun closePk() {
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_PkApi::class.java)
                .closePkCheerful(Cheerful_RoomInfoManager.getInstance().roomId)
            if (result.isFail) throw Cheerful_ApiException(result)
        })
    }

    fun agreePkInvite(inviteId: Int) {
        launch({
            agreePkInviteRequest(inviteId)
        })
    }

    fun getBattleSupportUserList(
        pkId: Int,
        user: Cheerful_BattleUser,
        onSuccess: (Cheerful_BattleSupporter) -> Unit
    ) {
        // A loading indicator and an error toast are both enabled. onSuccess runs only when the
        // data is not null, because requireNotNull is applied first.
        launch({
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_BattleApi::class.java)
                .querySupportersCheerful(pkId, user.appId, user.userId)
            if (result.isFail) throw Cheerful_ApiException(result)
            onSuccess(result.data.requireNotNull())
        }, showLoading = true, showErrorToast = true)
    }
}
