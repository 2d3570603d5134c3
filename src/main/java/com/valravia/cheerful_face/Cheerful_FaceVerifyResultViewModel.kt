package com.valravia.cheerful_face

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.cheerful_live.cheerful_model.Cheerful_CheckBindBean
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel

/**
 * Submits a face verification done by the SDK; the outcome itself arrives later over the socket
 * (Cheerful_FaceVerifyResultActivity.receiveFaceVerifyResultCheerful).
 */
class Cheerful_FaceVerifyResultViewModel : Cheerful_BaseViewModel() {

    /**
     * The agent the verification is made for, shown on the success page; null without an agent.
     */
    val agentDetailLiveData = MutableLiveData<Cheerful_CheckBindBean?>()

    /**
     * Sends the SDK's data and token for review as [eventType] (9 own account, 10 for an agent,
     * 11 with extra info); a failure goes to errorLiveDataCheerful.
     */
    fun verifyFace(
        eventType: Int,
        faceData: String?,
        faceToken: String?,
        agentId: String?,
        extra: String? = null
    ) {
        launch(block = {
            val commonApi = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
            if (!agentId.isNullOrEmpty()) {
                val agent = commonApi.queryBdSimpleInfo(agentId)
                if (agent.isSuccess()) {
                    agentDetailLiveData.value = agent.data
                }
            }
            val result = commonApi.submitFaceReview(
                eventType,
                sdkToken = faceToken,
                sdkData = faceData,
                agentId = agentId,
                extendInfo = extra
            )
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
        }, error = {
            errorLiveDataCheerful.value = it
        }, showErrorToast = false)
    }

    /**
     * Reads the user's face token after a successful verification; null when the server has none.
     */
    fun queryUserFaceInfo(onResult: (String?) -> Unit) {
        launch {
            val result = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java).queryUserFaceInfo()
            if (result.isFail()) {
                throw Cheerful_ApiException(result)
            }
            onResult(result.data?.faceToken)
        }
    }
}
