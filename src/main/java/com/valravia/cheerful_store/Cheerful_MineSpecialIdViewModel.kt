/*
 * Loads the user's special ids and the regex filter list from the goods API into two LiveData
 * fields. The value of currentLevelCheerful at request time decides which id type survives the
 * filter. Each request runs inside the base class launch, and a failed result is thrown as
 * Cheerful_ApiException before its LiveData is written.
 */
package com.valravia.cheerful_store

import androidx.lifecycle.MutableLiveData

import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_MineSpecialIdViewModel : Cheerful_BaseViewModel() {

    val mineSpecialIdListLiveDataCheerful = MutableLiveData<List<Cheerful_SpecialId>>()
    val specialIdRegexListLiveDataCheerful = MutableLiveData<List<Cheerful_SpecialIdRegex>>()

    /**
     * Any value outside the mapped level names leaves the list unfiltered.
     */
    var currentLevelCheerful: String = ""

    fun refreshCheerful() {
        requestMySpecialIdListCheerful()
    }

    fun requestMySpecialIdListCheerful(
    ) {
        launch(showErrorToast = false) {
            // Level name to special id type; unknown levels show every type
            val type = when (currentLevelCheerful) {
                "S" -> 30
                "SS" -> 20
                "SSS" -> 10
                "A" -> 40
                "B" -> 50
                else -> null
            }
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                .querySpecialIdBag()
            // Throwing here skips the assignment below, so observers keep the previous list.
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            mineSpecialIdListLiveDataCheerful.value =
                result.data?.filter {
                    if (type == null) {
                        true
                    } else {
                        it.type == type
                    }
                } ?: emptyList()

        }
    }

    fun requestRegexFilterListCheerful(

    ) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java)
                .querySpecialIdRegexList()
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            specialIdRegexListLiveDataCheerful.value =
                result.data.requireNotNull()
        }
    }

}
