/*
 * Loads the selectable calculator durations into LiveData and creates a calculator for a room with
 * a chosen duration. Each request builds its Retrofit service inside launch. A failed result is
 * rethrown as Cheerful_ApiException, so later steps run only on success.
 */
package com.valravia.cheerful_calculator

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_live.api.Cheerful_CalculatorApi
import com.valravia.cheerful_live.cheerful_model.Cheerful_CalculatorTimeConfig
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

class Cheerful_CreateCalculatorViewModelCheerful : Cheerful_BaseViewModel() {
    /**
     * Filled by requestCalculatorConfig and left unchanged when that request fails.
     */
    val cheerfulCalculatorTimeConfigListLiveData =
        MutableLiveData<List<Cheerful_CalculatorTimeConfig>>()

    fun createCalculator(
        roomId: Int,
        checkTimeConfig: Cheerful_CalculatorTimeConfig?,
        onSuccess: () -> Unit
    ) {
        launch({
            // The seconds come from the selected config, and a missing selection is checked here
            // before any request is sent.
            val seconds = requireNotNull(checkTimeConfig?.seconds) {
                "select time"
            }

            val service = Cheerful_HttpClient.retrofit.create(Cheerful_CalculatorApi::class.java)
            // Int.MAX_VALUE is sent to the server as -1
            val result = service.createCalculatorCheerful(
                roomId,
                if (seconds == Int.MAX_VALUE) -1 else seconds
            )
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // The callback runs only after a non-failed result.
            onSuccess.invoke()
        })
    }

    fun requestCalculatorConfig() {
        launch({
            val service = Cheerful_HttpClient.retrofit.create(Cheerful_CalculatorApi::class.java)
            val result = service.queryCalculatorConfigCheerful()
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            // Data is checked for null even when the result did not fail.
            val data = requireNotNull(result.data)
            cheerfulCalculatorTimeConfigListLiveData.value = data
        })
    }
}
