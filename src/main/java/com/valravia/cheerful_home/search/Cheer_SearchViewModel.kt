/*
 * Runs the room and user search requests for the search screen and hands each result to a callback
 * supplied by the caller. Both searches return early on empty input without calling the callback.
 * Both run through the base class launch with showLoading set to true.
 */
package com.valravia.cheerful_home.search

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.Cheerful_SearchUser
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_net.api.Cheerful_UserApi
import com.valravia.cheerful_party.Cheerful_PartyRoom
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheer_SearchViewModel : Cheerful_BaseViewModel() {

    fun searchRoom(key: String, onResult: (Cheerful_PartyRoom?) -> Unit) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        launch(
            block = {
                val api =
                    Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                val room = api.searchRoom(key).data
                onResult(room)
            },
            showLoading = true
        )
    }

    /**
     * The user search makes two requests in sequence: it finds the user, then asks which room that
     * user is in and attaches the match before the callback runs.
     */
    fun searchUser(displayId: String, onResult: (Cheerful_SearchUser?) -> Unit) {
        if (TextUtils.isEmpty(displayId)) {
            return;
        }

        launch(
            block = {
                val api =
                    Cheerful_HttpClient.retrofit.create(Cheerful_UserApi::class.java)
                val user = api.searchUser(displayId).data
                user?.let {
                    // Look up whether the found user is currently in a room
                    val uids = listOf<Int>(it.uid)
                    // The room-state call takes a JSON array of uids, so uid 42 becomes "[42]".
                    // find sets the detail to null when no entry matches. A null data list leaves
                    // the detail unchanged.
                    val uidsString = JSON.toJSONString(uids)
                    Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                        .getUserRoomState(uidsString).data?.let { list ->
                            it.cheerfulRoomDetail = list.find { room -> room.uid == it.uid }
                        }
                }
                onResult(user)
            },
            showLoading = true
        )

    }
}
