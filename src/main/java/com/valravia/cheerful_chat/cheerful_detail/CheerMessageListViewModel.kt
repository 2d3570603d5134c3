/*
 * Fetches chat-screen data over the network: banners, user grade levels and users' online states.
 * Each method runs its request inside the base class's launch block. Banners go back through a
 * callback, while levels and online states are published to LiveData fields that observers read.
 * The methods share no state, so no call order is needed.
 */
package com.valravia.cheerful_chat.cheerful_detail

import androidx.lifecycle.MutableLiveData
import com.valravia.CheerfulApp
import com.valravia.cheerful_chat.cheerful_model.Cheerful_AllLevel
import com.valravia.cheerful_chat.cheerful_model.Cheerful_UserRole
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_ChatApi
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_party.Cheerful_Banner
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.google.gson.Gson

class CheerMessageListViewModel : Cheerful_BaseViewModel() {

    val levelListLiveData = MutableLiveData<List<Cheerful_AllLevel>>()

    val userListStateLiveData = MutableLiveData<List<Cheerful_UserRole>?>()

    fun getImBanner(modelCode: Int, onSuccess:(banner:List<Cheerful_Banner>?)->Unit){
        launch {
            // The language key must be non-null, because the !! assertion throws otherwise;
            // onSuccess then receives the response's data, which may itself be null.
            val appLanguageKeyCheerful = Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(CheerfulApp.application)
            onSuccess(Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                .getPartyBanner(appLanguageKeyCheerful!!,modelCode).data)
        }
    }

    fun queryLevel(appId:String?,userId:String?,uidList:List<String>){
        launch {
            // The uid list is sent as a JSON array string, null ids become empty strings, and a
            // null data field yields an empty list rather than null.
            levelListLiveData.value =
                Cheerful_HttpClient.retrofit.create(Cheerful_ChatApi::class.java).listUserGrades(
                    Gson().toJson(uidList),appId?:"",userId?:""
                ).data?: arrayListOf()
        }
    }

    fun requestUserListOnlineState(ids: String) {
        launch {
            // Unlike the level list, this field's type allows null, so observers must handle a
            // null value.
            userListStateLiveData.value = Cheerful_UserManager.requestUserListOnlineState(ids)
        }
    }
}
