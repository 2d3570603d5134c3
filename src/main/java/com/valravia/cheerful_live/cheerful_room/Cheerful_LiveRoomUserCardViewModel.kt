/*
 * Backs a live-room user card by loading the target user's profile, block state, follow state, fan
 * and follow counts, room role, badges, props, angel record and gift wall into LiveData, and by
 * running the card's actions (set role, block, follow toggle, kick). The target is identified by
 * the appId, uid and userId getters. These read mIUser first and fall back to the user info that
 * requestUserDetailCheerful stores, so mIUser should be set before any request.
 * requestUserDetailCheerful fills every LiveData in one coroutine. The action methods report
 * results by toast and an onSuccess callback, and only adminSet and the follow toggle update
 * LiveData themselves.
 */
package com.valravia.cheerful_live.cheerful_room

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.toastCenter
import com.valravia.cheerful_app.Cheerful_AppManager
import com.valravia.cheerful_family.Cheerful_FamilyDetail
import com.valravia.cheerful_live.cheerful_model.Cheerful_AngelInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_GiftWall
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_live.cheerful_model.Cheerful_UserBadgeWall
import com.valravia.cheerful_live.cheerful_model.IUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_svip.CheerfulSVIPKickOutDialog
import com.valravia.cheerful_user.Cheerful_User
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_user.UserPropDetailsInfo
import com.valravia.cheerful_user.cheerful_detail.UserGiftWallBean
import com.valravia.cheerful_user.cheerful_model.Cheerful_ContributionCharisma
import com.valravia.cheerful_utils.Cheerful_JsonUtil
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import com.valravia.live.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import retrofit2.create

class Cheerful_LiveRoomUserCardViewModel : Cheerful_BaseComposeViewModel() {

    /**
     * Set by the caller before any request; its appId, uid and userId take precedence over the
     * loaded user info in the getters below.
     */
    var mIUser: IUser? = null

    var cheerfulRoomDetail: Cheerful_LiveRoomInfo? = null

    /**
     * Filled by requestUserDetailCheerful; until then the getters fall back to empty string or 0
     * when mIUser lacks an id.
     */
    val userInfoLiveDataCheerful = MutableLiveData<Cheerful_User.UserInfo>()

    //用户是否被你拉黑 false 未拉黑  true 拉黑
    val isBlockUserCheerful = MutableLiveData<Boolean>()

    //用户的粉丝数和关注数
    val userCountLivaData = MutableLiveData<Cheerful_User.UserInfo.UserCount>()

    //表示是否关注用户
    val userFollowLiveData = MutableLiveData<Boolean>()

    val userGiftWallLiveData = MutableLiveData<UserGiftWallBean>()
    /**
     * Room role from queryUserIdentification, 0 when not found or when the query fails; adminSet
     * overwrites it with the value it sent once the server accepts it.
     */
    val userIdentificationLiveData = MutableLiveData<Int>()
    val userBadgeLivaData = MutableLiveData<Cheerful_UserBadgeWall?>()
    val userPropLiveData = MutableLiveData<UserPropDetailsInfo?>()

    /**
     * Published by requestUserDetailCheerful even when null; a null record also means the gift
     * wall is not loaded.
     */
    val userAngelInfoLiveData = MutableLiveData<Cheerful_AngelInfo?>()

    /**
     * 查询用户身份
     */
    internal suspend fun queryUserIdentification(
        appId: String,
        userId: String
    ): Int {
        // The role query takes a JSON list of appId/userId maps, here holding a single entry; a
        // null serialization is sent as an empty string.
        val userIdPair = HashMap<String, String>().apply {
            this["appId"] = appId
            this["userId"] = userId
        }
        val request = mutableListOf(userIdPair)
        val response = Cheerful_HttpClient.retrofit
            .create<Cheerful_LiveApi>()
            .queryUsersRole(Cheerful_RoomInfoManager.getInstance().roomId, Cheerful_JsonUtil.parseObj2Json(request) ?: "")
        // The response is a list, so the entry with the matching userId is picked; no match, a
        // null identification or a failed response all give 0, but only a failed response shows a
        // toast.
        return if (response.isSuccess() && response.data != null) {
            response.data?.firstOrNull { it.userId == userId }?.identification ?: 0
        } else {
            toastCenter(response.message)
            0
        }
    }

    /**
     * 请求用户是否关注
     */
    internal suspend fun requestFollowStateCheerful(userId: String, appId: String): Boolean {
        // Missing data counts as not following, and no toast is shown.
        val followState = Cheerful_HttpClient.retrofit
            .create<Cheerful_UserApi>()
            .queryFollowState(appId, userId).data
        return followState != null && followState.followRelation
    }

    /**
     * 请求用户魅力等级
     */
    private suspend fun requestUserCharmLevelCheerful(userId: String): Cheerful_ContributionCharisma? {
        val response = Cheerful_HttpClient.retrofit
            .create<Cheerful_UserApi>()
            .getUserContributionCharisma(userId)
        // Unlike the other queries here, a failed response throws Cheerful_ApiException instead of
        // returning its data.
        return if (response.isFail()) {
            throw Cheerful_ApiException(response)
        } else {
            response.data
        }
    }

    /**
     * 查询用户关注数量和粉丝数量
     */
    internal suspend fun requestUserCountCheerful(
        userId: String
    ): Cheerful_User.UserInfo.UserCount? {
        val response = Cheerful_HttpClient.retrofit
            .create<Cheerful_UserApi>()
            .queryFansFollowCount(
                userId = userId,
            )
        // Returns whatever data the response carries, without checking success.
        return response.data
    }

    /**
     * 查询用户家族的信息
     */
    private suspend fun requestUserFamilyCheerful(userId: String): Cheerful_FamilyDetail? {
        val response = Cheerful_HttpClient.retrofit
            .create<Cheerful_FamilyApi>()
            .getFamilyByUser(
                uid = userId,
            )
        // Returns whatever data the response carries, without checking success.
        return response.data
    }

    internal suspend fun requestUserGiftWallCheerful(appId: String, userId: String): UserGiftWallBean? {
        val response = Cheerful_HttpClient.retrofit
            .create<Cheerful_UserApi>()
            .queryGiftWallNew(appId, userId)
        // Returns whatever data the response carries, without checking success.
        return response.data
    }

    /**
     * Sends the new role for the card's user in the current room, with the signed-in user as the
     * actor. On success it stores the sent identification locally instead of querying again, then
     * runs onSuccess.
     */
    fun adminSet(identification: Int, onSuccess: () -> Unit) {
        launch {
            val response = Cheerful_HttpClient.retrofit
                .create<Cheerful_LiveApi>()
                .setAdmin(
                    roomId = Cheerful_RoomInfoManager.getInstance().roomId,
                    fromUserId = Cheerful_UserManager.getUserId(),
                    fromAppId = appId,
                    userId = userId,
                    identification = identification
                )
            if (response.isSuccess()) {
                toastCenter(stringRes(R.string.successful))
                userIdentificationLiveData.value = identification
                onSuccess.invoke()
            } else {
                toastCenter(response.message)
            }
        }
    }

    /**
     * 设置拉黑
     * @param isBlockCheerful Boolean true代表拉黑，false 代表取消拉黑
     */
    fun blockSet(isBlockCheerful: Boolean, onSuccess: () -> Unit) {
        // The server is sent 2 to block and 1 to unblock, along with the signed-in user's own
        // appId. isBlockUserCheerful is not changed here, so a caller that needs it refreshed must
        // do so in onSuccess.
        launch {
            val response = Cheerful_HttpClient.retrofit
                .create<Cheerful_UserApi>()
                .blockUser(
                    Cheerful_UserManager.getUserId(), userId ?: "",
                    if (isBlockCheerful) 2 else 1, Cheerful_UserManager.userInfo?.appId ?: ""
                )
            if (response.isSuccess()) {
                toastCenter(stringRes(R.string.successful))
                onSuccess.invoke()
            } else {
                toastCenter(response.message)
            }
        }
    }

    /**
     * 关注或取消关注用户
     */
    fun followUnfollowUserCheerful() {
        launch {
            // Takes the ids once, so the follow call and the count refresh use the same values.
            val userId = userId
            val appId = appId
            // A null follow state counts as not following, so the first toggle follows; the
            // LiveData flips only inside the manager's callback.
            if (userFollowLiveData.value != true) {
                Cheerful_UserManager.followUser(appId, userId) { userFollowLiveData.value = true }
            } else {
                Cheerful_UserManager.unFollowUser(appId, userId) { userFollowLiveData.value = false }
            }
            // Counts are fetched again after the toggle so the fan total can change; a null result
            // keeps the counts already shown.
            val userCount = requestUserCountCheerful(userId)
            if (userCount != null) {
                userCountLivaData.value = userCount
            }
        }
    }

    /**
     * 踢人
     */
    fun kickOutSet() {
        launch {
            val response = Cheerful_HttpClient.retrofit
                .create<Cheerful_LiveApi>()
                .kickOff(
                    roomId = Cheerful_RoomInfoManager.getInstance().roomId,
                    appId = appId,
                    userId = userId
                )
            // A success shows a toast, and response code 103041197 opens a dialog for the target
            // user instead of a toast.
            if (response.isSuccess()) {
                toastCenter(stringRes(R.string.successful))
            } else if (response.code == 103041197) {
                CheerfulSVIPKickOutDialog(
                    Cheerful_AppManager.getAppManager().topActivity,
                    userId,
                    appId
                ).show()
            } else {
                toastCenter(response.message)
            }
        }
    }

    val appId: String
        get() {
            // Uses mIUser's appId unless it is null or empty, then the loaded user info's appId,
            // and finally an empty string.
            return if (mIUser?.appId.isNullOrEmpty()) {
                val userInfo = userInfoLiveDataCheerful.value ?: return ""
                userInfo.appId ?: ""
            } else {
                mIUser?.appId ?: ""
            }
        }

    val uid: Int
        get() {
            // A uid of null or 0 on mIUser counts as missing. For example, mIUser.uid = 0 falls
            // back to userInfo.id, or to 0 when no user info is loaded.
            return if (mIUser?.uid !in arrayOf(null, 0)) {
                mIUser?.uid ?: 0
            } else {
                val userInfo = userInfoLiveDataCheerful.value ?: return 0
                userInfo.id
            }
        }

    val userId: String
        get() {
            // Same order as appId: mIUser's userId, then the loaded user info, then an empty
            // string.
            return if (mIUser?.userId.isNullOrEmpty()) {
                val userInfo = userInfoLiveDataCheerful.value ?: return ""
                userInfo.userId ?: ""
            } else {
                mIUser?.userId ?: ""
            }
        }

    /**
     * Compares only mIUser against the signed-in user, and a match on either uid or userId is
     * enough; the fallback getters are not used.
     */
    fun isCurrentUserCheerful() =
        mIUser?.uid == Cheerful_UserManager.userInfo?.id || mIUser?.userId == Cheerful_UserManager.userInfo?.userId

    /**
     * 请求用户详细信息
     */
    fun requestUserDetailCheerful() {
        launch {
            // Starts from the uid getter, which reads mIUser or previously loaded user info.
            var targetUid = uid

            // The angel info is fetched first because its vsId becomes the uid for the user-info
            // query; a missing record keeps the uid already known.
            val cheerfulAngelInfo = Cheerful_HttpClient.retrofit.create<Cheerful_UserApi>()
                .getAngleInfoByUserId(userId = userId, appId = Cheerful_UserManager.userInfo?.appId)

            targetUid = cheerfulAngelInfo.data?.vsId ?: targetUid
            // Stored even when null, which replaces any earlier angel record.
            userAngelInfoLiveData.value = cheerfulAngelInfo.data

            // Each async below is awaited at once, so the requests run one after another in this
            // order. Once user info is stored, the later calls can get appId and userId from it
            // when mIUser lacks them.
            userInfoLiveDataCheerful.value = async {
                requestUserInfoCheerful(targetUid)
            }.await()
            isBlockUserCheerful.value = async {
                withContext(Dispatchers.IO) {
                    isBlockUserCheerful(this@Cheerful_LiveRoomUserCardViewModel)
                }
            }.await()
            // The signed-in user's own card skips the follow query, leaving userFollowLiveData as
            // it was.
            if (!isCurrentUserCheerful()) {
                userFollowLiveData.value = async {
                    if (userId.isEmpty()) false else requestFollowStateCheerful(userId, appId)
                }.await()
            }
            // An empty userId publishes null counts without making a request.
            userCountLivaData.value = async {
                if (userId.isEmpty()) null else requestUserCountCheerful(userId)
            }.await()
            userIdentificationLiveData.value = async { queryUserIdentification(appId, userId) }.await()
            userBadgeLivaData.value = async {
                requestUserBadgeForUser(this@Cheerful_LiveRoomUserCardViewModel)
            }.await()
            // The props are read by the card user's userId and appId.
            userPropLiveData.value = async {
                getUserAccountIntgrForUser(this@Cheerful_LiveRoomUserCardViewModel)
            }.await()

            val angelInfo = cheerfulAngelInfo.data
            // The gift wall loads only when an angel record exists and its hideGiftRecord is
            // false; otherwise userGiftWallLiveData keeps its previous value.
            if (angelInfo != null && !angelInfo.hideGiftRecord()) {
                userGiftWallLiveData.value = async {
                    requestUserGiftWallCheerful(
                        userId = userId,
                        appId = appId,
                    )
                }.await()
            }

            // Started without await and only for a non-empty userId; its result is not stored.
            async {
                if (userId != "") {
                    requestUserVisit()
                }
            }
        }
    }

    /**
     * Parcelable bundle of card extras. identification is a var, so it can change after
     * construction, while the other fields stay fixed.
     */
    @Parcelize
    data class UserCardExtendInfo(
        val isFollow: Boolean,
        var identification: Int,
        val cheerfulUserBadgeWall: Cheerful_UserBadgeWall?,
        val cheerfulFamilyDetail: Cheerful_FamilyDetail?,
        val cheerfulGiftWalls: List<Cheerful_GiftWall>?,
        val userCount: Cheerful_User.UserInfo.UserCount?
    ) : Parcelable
}
