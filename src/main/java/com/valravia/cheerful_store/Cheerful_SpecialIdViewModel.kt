/*
 * Keeps the shop's page, level and regex-filter state and loads the special ID list and the regex
 * filter list from the goods API into LiveData. requestSpecialIdListCheerful reads
 * currentLevelCheerful, currentSpecialIdRegexCheerful and currentPageCheerful when it runs, so
 * callers set them first. refreshCheerful resets the page before it requests. Inside the launch
 * block, a failed response or null data throws instead of posting a value.
 */
package com.valravia.cheerful_store

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_SpecialIdViewModel : Cheerful_BaseViewModel() {
    val specialIdListLiveDataCheerful = MutableLiveData<List<Cheerful_SpecialId>>()
    val specialIdRegexListLiveDataCheerful = MutableLiveData<List<Cheerful_SpecialIdRegex>>()
    /**
     * An empty or unknown level maps to a null consume point.
     */
    var currentLevelCheerful = ""

    /**
     * When this is null, the shop query sends a null subType.
     */
    var currentSpecialIdRegexCheerful: Cheerful_SpecialIdRegex? = null
    var currentPageCheerful: Int = 1

    fun refreshCheerful() {
        currentPageCheerful = 1
        requestSpecialIdListCheerful()
    }

    fun requestRegexFilterListCheerful() {
        launch({
            Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                .querySpecialIdRegexList().apply {
                if (isFail()) {
                    throw Cheerful_ApiException(this)
                }
            }.data.requireNotNull().apply {
                    specialIdRegexListLiveDataCheerful.value = this
                }
        })
    }

    fun requestSpecialIdListCheerful() {
        launch({
            // Each level maps to a fixed point value, for example "SS" gives 20 and "" gives null.
            val consumePoint = when (currentLevelCheerful) {
                "SSS" -> 10
                "SS" -> 20
                "S" -> 30
                "A" -> 40
                "B" -> 50
                else -> null
            }
            Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                .querySpecialIdShop(currentPageCheerful, currentSpecialIdRegexCheerful?.subType, consumePoint).apply {
                    if (isFail()) {
                        throw Cheerful_ApiException(this)
                    }
                }.data.requireNotNull().apply {
                    // Each response replaces the whole list, so page results are not appended
                    // here.
                    specialIdListLiveDataCheerful.value = this
                }
        }, isShowLoading = false)
    }
}
