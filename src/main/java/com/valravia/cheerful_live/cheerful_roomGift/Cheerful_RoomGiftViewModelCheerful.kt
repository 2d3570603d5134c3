/*
 * Loads the data behind the room gift panel and publishes it through LiveData. requestBagData
 * fetches the user's backpack items. requestDataCheerful builds the gift tabs from a cached or
 * freshly fetched gift list, then appends a backpack tab that reads whatever giftBagLivaData holds
 * at that moment. So requestBagData must finish first, or that tab is built with an empty list.
 */
package com.valravia.cheerful_live.cheerful_roomGift

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_store.Cheerful_PropDetail
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R

class Cheerful_RoomGiftViewModelCheerful : Cheerful_BaseViewModel() {

    // 类型
    val giftTabListLiveDataCheerful = MutableLiveData<List<GiftTab>>()

    // 背包
    val giftBagLivaData = MutableLiveData<List<Cheerful_PropDetail>>()

    // 选中礼物
    val checkedGiftLiveDataCheerful = MutableLiveData<RoomGiftInterface>()

    // 用户金币
    val userGoldLiveDataCheerful = MutableLiveData<Long>()

    val bagTotalPriceLiveDataCheerful = MutableLiveData(0)

    // 0 ：全场 1 麦上， 2 指定人
    val typeLiveDataCheerful = MutableLiveData(-1)

    // 目标用户
    val targetUser = MutableLiveData<BaseUser>()

    // 请求背包数据
    fun requestBagData() {
        launch {
            val liveApi = Cheerful_HttpClient.retrofit
                .create(Cheerful_LiveApi::class.java)
            val bagData = liveApi.sendGiftQueryMyBag().data
            // A null data body becomes an empty list, so observers always receive a list.
            val propDetails = bagData?.propDetails ?: emptyList()
            giftBagLivaData.value = propDetails
        }
    }

    fun requestDataCheerful(context: Context) {
        // A cached list that is null or empty triggers a fetch of groups 1, 4, 5, 7, 8 and 9. The
        // fetched result is written back to the cache even when empty, so an empty response is
        // fetched again on the next call.
        launch {
            // 优先从缓存获取礼物列表，缓存为空时再请求
            val giftList = Cheerful_DataHandler.giftList?.takeIf { it.isNotEmpty() }
                ?: Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    .getLiveGiftList("1,4,5,7,8,9")
                    .data
                    .orEmpty()
                    .also { Cheerful_DataHandler.giftList = it }

            // 过滤指定index的礼物
            val filteredList = giftList.filter { it.index in listOf(1, 4, 5, 7, 8, 9) }

            // Tabs are added in the fixed order 1, 5, 4, 7, 8, 9, not numeric order. For a
            // response holding groups 1, 4 and 5, the tabs read hot, luxury, luck, then bag.
            val tabList = mutableListOf<GiftTab>()

            // 按顺序处理每个tab
            filteredList.find { it.index == 1 }?.goods?.let {
                // Only the first group with a given index is used. A group whose goods are null or
                // empty adds no tab, so tab positions shift with the data.
                val giftDetails = it.map { goodsRoom -> goodsRoom.goodsDto }
                if (giftDetails.isNotEmpty()) {
                    tabList.add(GiftTab(StringUtils.getString(R.string.str_hot), giftDetails))
                }
            }

            filteredList.find { it.index == 5 }?.goods?.let {
                val giftDetails = it.map { goodsRoom -> goodsRoom.goodsDto }
                if (giftDetails.isNotEmpty()) {
                    tabList.add(GiftTab(StringUtils.getString(R.string.str_luxury), giftDetails))
                }
            }

            filteredList.find { it.index == 4 }?.goods?.let {
                val giftDetails = it.map { goodsRoom -> goodsRoom.goodsDto }
                if (giftDetails.isNotEmpty()) {
                    tabList.add(GiftTab(StringUtils.getString(R.string.str_luck), giftDetails))
                }
            }

            filteredList.find { it.index == 7 }?.goods?.let {
                val giftDetails = it.map { goodsRoom -> goodsRoom.goodsDto }
                if (giftDetails.isNotEmpty()) {
                    tabList.add(GiftTab(StringUtils.getString(R.string.str_svip), giftDetails))
                }
            }

            filteredList.find { it.index == 8 }?.goods?.let {
                val giftDetails = it.map { goodsRoom -> goodsRoom.goodsDto }
                if (giftDetails.isNotEmpty()) {
                    tabList.add(GiftTab(StringUtils.getString(R.string.customized), giftDetails))
                }
            }

            filteredList.find { it.index == 9 }?.goods?.let {
                val giftDetails = it.map { goodsRoom -> goodsRoom.goodsDto }
                if (giftDetails.isNotEmpty()) {
                    tabList.add(GiftTab(StringUtils.getString(R.string.country), giftDetails))
                }
            }

            // 添加背包選項卡
            tabList.add(
                GiftTab(
                    stringRes(R.string.bag),
                    giftBagLivaData.value ?: emptyList()
                )
            )

            // Tabs are published only after all of them are built, so observers see one complete
            // list with the bag tab always last.
            giftTabListLiveDataCheerful.value = tabList
            // Gold is null when no account is available.
            userGoldLiveDataCheerful.value = Cheerful_UserManager.getUserAccount()?.gold
        }
    }

}
