/*
 * Stores a text tag on the current room by serializing it to JSON with fastjson and sending it as
 * the textTag field of a room info update.
 */
package com.valravia.cheerful_live.cheerful_room

import com.alibaba.fastjson.JSON
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.IApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_TextTag
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi

suspend fun Cheerful_BaseLiveViewModel.updateTextTag(cheerfulTextTag: Cheerful_TextTag) {
    val iApi: IApi<*> =
        Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).updateRoomInfo(
            roomId = Cheerful_RoomInfoManager.getInstance().roomId,
            textTag = JSON.toJSONString(cheerfulTextTag)
        )
    // A failed response surfaces to the caller as Cheerful_ApiException; success returns nothing.
    if (iApi.isFail) throw Cheerful_ApiException(iApi)
}
