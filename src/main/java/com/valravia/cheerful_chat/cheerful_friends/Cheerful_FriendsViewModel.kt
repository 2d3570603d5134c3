/*
 * Keeps LiveData for a user's friends, following and followers lists, the outcome of a follow or
 * unfollow, and the room state of a set of users. Each query method runs its request inside the
 * base class's launch and writes the result to the matching LiveData. Each new page replaces the
 * previous value rather than adding to it. A null data field in a response becomes an empty list,
 * so observers never receive null from these queries.
 */
package com.valravia.cheerful_chat.cheerful_friends

import androidx.lifecycle.MutableLiveData
import com.valravia.cheerful_chat.cheerful_friends.model.Cheerful_Friends
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.google.gson.Gson

class Cheerful_FriendsViewModel : Cheerful_BaseViewModel() {

    val friendsLiveData: MutableLiveData<List<Cheerful_Friends>> by lazy {
        MutableLiveData<List<Cheerful_Friends>>()
    }


    val followingLiveData: MutableLiveData<List<Cheerful_Friends>> by lazy {
        MutableLiveData<List<Cheerful_Friends>>()
    }


    val followersLiveData: MutableLiveData<List<Cheerful_Friends>> by lazy {
        MutableLiveData<List<Cheerful_Friends>>()
    }

    /**
     * Set only by followUser's callbacks: true after a follow, false after an unfollow.
     */
    val followState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * follow and unfollow
     */
    fun followUser(isFollow: Boolean, userId: String?, appId: String?) {
        // followState is set from the callback given to the manager, not here, so it changes only
        // when the manager calls that callback.
        launch({
            if (isFollow) {
                Cheerful_UserManager.followUser(appId, userId, {
                    followState.value = true
                })
            } else {
                Cheerful_UserManager.unFollowUser(appId, userId, {
                    followState.value = false

                })
            }
        })
    }


    //刷新当前用户的粉丝数、关注数
    fun queryFansFollowCount() {
        launch({
            // Uses the manager's current userId; the refreshed counts are not stored in this view
            // model.
            Cheerful_UserManager.refreshFollowCount(Cheerful_UserManager.userId)
        }, showErrorToast = false)
    }

    fun queryFriendsList(currentPage: Int) {
        launch({
            friendsLiveData.value =
                Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
                    .queryFriends4Page(currentPage).data ?: listOf()
        }, showErrorToast = false)
    }

    fun queryUserFollower(currentPage: Int) {
        launch({
            followersLiveData.value =
                Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
                    .queryUserFollower(currentPage).data ?: listOf()
        }, showErrorToast = false)
    }

    fun queryUserFollowing(currentPage: Int) {
        launch({
            followingLiveData.value =
                Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java)
                    .queryUserFollowing(currentPage).data ?: listOf()
        }, showErrorToast = false)
    }

    val cheerfulRoomDetailListLiveData = MutableLiveData<List<Cheerful_LiveRoomInfo>>()
    fun queryUsersRoomState(uidList: List<Int?>) {
        // An empty list returns before any request, so observers keep whatever room list they last
        // received.
        if(uidList.isEmpty()) return
        launch({
            // The ids go out as a single JSON array string, e.g. listOf(12, null, 7) becomes
            // [12,null,7].
            var uidStr = Gson().toJson(uidList)
            val cheerfulRoomDetailList =
                Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                    .getUserRoomState(uidStr)
                    .data ?: arrayListOf()
            cheerfulRoomDetailListLiveData.value = cheerfulRoomDetailList
        }, showErrorToast = false)
    }

}
