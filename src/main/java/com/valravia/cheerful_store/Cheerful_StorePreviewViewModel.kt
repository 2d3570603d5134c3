/*
 * Sends store actions to the goods API: buying goods or a special id, sending either to a friend,
 * and starting or stopping use of a special id. Each method does its checks on the calling thread,
 * then runs the request inside the base view model's launch, creating a fresh Retrofit
 * Cheerful_GoodsApi for each request. Failed results are handled in two ways: the goods methods
 * and the special id send throw Cheerful_ApiException inside the coroutine, while
 * buySpecialIdCheerful and useSpecialId show the result message as a centred toast. In every
 * method onSuccess runs only after a successful result.
 */
package com.valravia.cheerful_store

import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.base.toastCenter
import com.valravia.cheerful_chat.cheerful_detail.Goods
import com.valravia.cheerful_chat.cheerful_detail.GoodsDto
import com.valravia.cheerful_live.cheerful_model.Cheerful_ShareFriend
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

class Cheerful_StorePreviewViewModel : Cheerful_BaseViewModel() {

    /**
     * The category check runs before launch, so a null goods or an unlisted category throws
     * IllegalArgumentException straight to the caller and sends no request; category 6, for
     * example, is sent as type 11.
     */
    fun buyGoodsCheerful(
        goods: Goods?,
        buyDetail: GoodsDto.Detail?,
        onSuccess: () -> Unit
    ) {
        // Maps the goods category to the goods type expected by the API
        var type: Int
        when (goods?.category) {
            6 -> {
                type = 11
            }
            2 -> {
                type = 7
            }
            3 -> {
                type = 12
            }
            9 -> {
                type = 13
            }
            14 -> {
                type = 17
            }
            15 -> {
                type = 19
            }
            16 -> {
                type = 18
            }
            10 -> {
                type = 20
            }
            else -> throw IllegalArgumentException("todo")
        }
        launch {
            // A missing buyDetail or id is only caught here, inside the coroutine, and
            // requireNotNull is given the please-select string for that case.
            val id = buyDetail?.id.requireNotNull { CheerfulApp.application.getString(R.string.str_please_select) }
            val goodsApi = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
            val result = goodsApi.buyVc(type, id)
            // The exception is thrown inside the launched block, so how it reaches the user
            // depends on the base class's launch; onSuccess is skipped.
            if (result.isFail) throw Cheerful_ApiException(result)
            onSuccess()
        }

    }

    /**
     * Passes the price config fields through unchanged, with no local checks.
     */
    fun buySpecialIdCheerful(
        specialId: Cheerful_SpecialId,
        priceConfig: Cheerful_SpecialId.PriceConfig,
        onSuccess: () -> Unit
    ) {
        launch {
            val goodsApi = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
            val result = goodsApi.buySpecialId(
                specialId = specialId.specialId,
                timeUint = priceConfig.timeUnit,
                price = priceConfig.price,
                duration = priceConfig.duration,
                ticketsId = priceConfig.ticketId
            )
            // Failures show the server message as a toast instead of throwing.
            if (result.isSuccess) onSuccess()
            else result.message.toastCenter()
        }
    }

    /**
     * Uses the same category-to-type table as buyGoodsCheerful, but an unlisted or null category
     * returns silently: no request and no callback.
     */
    fun sendGoodsToFriendCheerful(
        cheerfulShareFriend: Cheerful_ShareFriend,
        goods: Goods?,
        onSuccess: suspend () -> Unit
    ) {
        var type = 0
        when (goods?.category) {
            6 -> {
                type = 11
            }
            2 -> {
                type = 7
            }
            3 -> {
                type = 12
            }
            9 -> {
                type = 13
            }
            14 -> {
                type = 17
            }
            15 -> {
                type = 19
            }
            16 -> {
                type = 18
            }
            10 -> {
                type = 20
            }
            else -> return
        }
        launch {
            val goodsApi = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
            val result = goodsApi.sendVcToFriends(
                goodsType = type,
                goodsId = goods!!.goodsDto.id,
                friendAppId = cheerfulShareFriend.appId,
                friendUserId = cheerfulShareFriend.userId,
            )
            if (result.isFail) throw Cheerful_ApiException(result)
            onSuccess()
        }
    }

    fun sendSpecialIdToFriendCheerful(
        cheerfulShareFriend: Cheerful_ShareFriend,
        specialId: Cheerful_SpecialId?,
        priceConfig: Cheerful_SpecialId.PriceConfig?,
        onSuccess: suspend () -> Unit
    ) {
        launch {
            val goodsApi = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
            // A null specialId fails with a NullPointerException inside the coroutine, while a
            // null priceConfig only sends null time unit, price and duration.
            val result = goodsApi.sendSpecialId(
                specialId = specialId!!.specialId,
                timeUint = priceConfig?.timeUnit,
                price = priceConfig?.price,
                duration = priceConfig?.duration,
                friendAppId = cheerfulShareFriend.appId,
                friendUserId = cheerfulShareFriend.userId
            )
            if (result.isFail) throw Cheerful_ApiException(result)
            onSuccess()
        }
    }

    fun useSpecialId(specialId: Cheerful_SpecialId, onSuccess: () -> Unit) {
        launch {
            // Toggles the special id: starts using it unless it is already in use
            val result = if (specialId.using != 1) {
                val goodsApi = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                goodsApi.startUseSpecialId(specialId.specialId)
            } else {
                val goodsApi = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                goodsApi.stopUseSpecialId(specialId.specialId)
            }
            if (result.isSuccess) onSuccess()
            else result.message.toastCenter()
        }
    }
}
