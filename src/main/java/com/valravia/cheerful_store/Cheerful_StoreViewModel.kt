/*
 * Holds observable state for the store screen and loads the active special-ID tickets from the
 * goods API. listActiveSpecialIdTicket passes its request to the base class launch with the
 * loading dialog turned off, then publishes the response's data into the LiveData of the same name
 * for observers.
 */
package com.valravia.cheerful_store

import androidx.lifecycle.MutableLiveData

import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_GoodsApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_StoreViewModel : Cheerful_BaseViewModel() {
    /**
     * Starts as an empty string; the other LiveData fields start with no value until something
     * posts to them.
     */
    val filterLevelLiveData: MutableLiveData<String> = MutableLiveData("")
    val storeSelectTabLiveData: MutableLiveData<StoreSelectTab> = MutableLiveData()
    val tabItemPosition: MutableLiveData<Int> = MutableLiveData()
    val lastSelectPos: MutableLiveData<Int> = MutableLiveData()
    val listActiveSpecialIdTicket: MutableLiveData<List<SpecialIdTicketBean>> = MutableLiveData()

    fun listActiveSpecialIdTicket() {
        launch({
            listActiveSpecialIdTicket.value =
                Cheerful_HttpClient.retrofit.create(Cheerful_GoodsApi::class.java).listActiveSpecialIdTicket()
                    .data
        }, isShowDialog = false)
    }
}
