/*
 * Runs two API calls in sequence inside the base view model's launch: first the room-creation
 * check, then the user face-info query. A failed response throws Cheerful_ApiException, which
 * skips the second call and onResult.
 */
package com.valravia.cheerful_home

import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.live.cheerful_framework.base.viewmodel.BaseViewModel

class MainRoomListViewModel : BaseViewModel() {
    fun normalCheckRoomCreate(onResult: (String?) -> Unit) {
        launch {
            val resp = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).checkCreateRoom()
            if (resp.isFail()) {
                throw Cheerful_ApiException(resp)
            }
            val data = resp.data
            val faceInfoResp = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).queryUserFaceInfo()
            if (faceInfoResp.isFail()) {
                throw Cheerful_ApiException(faceInfoResp)
            }
            val faceInfoData = faceInfoResp.data
            // Example: a check response with data plus a face-info response with null data gives
            // null; cname is passed only when both responses carry data.
            if (data== null || faceInfoData == null) {
                onResult.invoke(null)
            } else {
                onResult.invoke(data.cname)
            }
        }
    }
}
