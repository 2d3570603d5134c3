/*
 * Supplies the live-room emoji picker with tabs of emoji goods through LiveData. requestEmojis
 * runs in the base view model's launch block and first checks a list shared through
 * Cheerful_DataHandler. Without that list, it fetches two groups from the Retrofit live API with
 * the app's language key and wraps each in a GiftTab. Observers read the result from
 * emojiListLiveData.
 */
package com.valravia.cheerful_live.cheerful_emoji

import androidx.lifecycle.MutableLiveData
import com.valravia.CheerfulApp
import com.valravia.cheerful_gp.Cheerful_DataHandler
import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils
import com.valravia.cheerful_live.cheerful_roomGift.GiftTab
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import kotlinx.coroutines.async

class Cheerful_LiveEmojiViewModelCheerful : Cheerful_BaseViewModel() {

    /**
     * Holds the regular emoji tab first and the SVIP tab second on a fresh load.
     */
    val emojiListLiveData = MutableLiveData<List<GiftTab>>()
    fun requestEmojis() {
        launch {
            // Reuse the cached tabs; otherwise load the regular and the SVIP emojis one after the other
            if (!Cheerful_DataHandler.emojiList.isNullOrEmpty()) {
                emojiListLiveData.value = Cheerful_DataHandler.emojiList
            } else {
                val emojiList = mutableListOf<GiftTab>()

                // Each async is awaited at once, so the two requests never overlap. The `!!`
                // throws if no language key is found.
                val emojiRs = async {
                    Cheerful_HttpClient
                        .retrofit
                        .create(Cheerful_LiveApi::class.java)
                        .queryLiveEmojis(Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(CheerfulApp.application)!!, 1)
                        .data
                }.await()

                val svipRs = async {
                    Cheerful_HttpClient
                        .retrofit
                        .create(Cheerful_LiveApi::class.java)
                        .queryLiveEmojis(Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(CheerfulApp.application)!!, 13)
                        .data
                }.await()

                // Null response data still yields a tab with an empty list, so a fresh load always
                // publishes two tabs.
                emojiList.add(
                    GiftTab(
                        CheerfulApp.application.getString(R.string.emoji),
                        emojiRs?.map { it.goodsDto } ?: emptyList()
                    )
                )
                emojiList.add(
                    GiftTab(
                        CheerfulApp.application.getString(R.string.str_svip_emoji),
                        svipRs?.map { it.goodsDto } ?: emptyList()
                    )
                )
                // Published before the cache check, so a partial result is still shown, and the
                // next call goes back to the network.
                emojiListLiveData.value = emojiList
                // The list is cached only when both requests returned data; it holds two tabs, so
                // later calls skip the network.
                if (emojiRs != null && svipRs != null) Cheerful_DataHandler.emojiList = emojiList
            }
        }
    }

}
