/*
 * Creates rooms from a setup screen. Each create call sends one request through the shared
 * Retrofit client. On success it posts the returned room info into a single LiveData that
 * observers watch; on failure it shows the server message as a centered toast. The verification
 * check and the face upload instead throw inside launch on failure and report success through
 * callbacks. The voice flow keeps a retry flag between calls so that one specific error code
 * triggers a single resend.
 */
package com.valravia.cheerful_createroom

import androidx.lifecycle.MutableLiveData
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_model.Cheerful_Game
import com.valravia.cheerful_live.cheerful_model.Cheerful_LiveRoomInfo
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import java.io.File

class Cheerful_CreateLiveViewModel : Cheerful_BaseComposeViewModel() {
    val chatCoverCheerful: MutableLiveData<String> = MutableLiveData()

    val liveCoverCheerful: MutableLiveData<String> = MutableLiveData()
    val liveNameLiveDataCheerful = MutableLiveData("")
    val liveAnnouncementCheerful = MutableLiveData("")

    /**
     * All three create methods write to this one LiveData, so an observer only knows which kind of
     * room was created from the request it made.
     */
    val liveRoomInfoCheerfulLiveDataCheerful: MutableLiveData<Cheerful_LiveRoomInfo> =
        MutableLiveData()

    /**
     * Set while a resend is in flight, and reset on success or on a second failure so that the
     * next call started by the user may retry again.
     */
    private var voiceRetriedCheerful = false

    fun checkVerifyCheerful(onResult: (Boolean) -> Unit) {
        launch {
            val res = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .needVerifyBeforeLive()
            if (res.isFail()) {
                throw Cheerful_ApiException(res)
            }
            // A missing needVerify key counts as false, while null data throws through
            // requireNotNull.
            onResult(
                requireNotNull(res.data)["needVerify"] ?: false
            )
        }
    }

    /**
     * seatOn is sent as isPureAudio, and name and announcement are trimmed before sending, unlike
     * in the voice and nine-seat requests.
     */
    fun createLiveCheerful(
        cover: String? = null, name: String?, announcement: String?,
        seatOn: Boolean, callOn: Boolean, selectCheerfulGame: Cheerful_Game?
    ) {
        launch(request = {
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .liveParty(
                    name = name?.trim(),
                    folderId = cover,
                    announcement = announcement?.trim(),
                    isPureAudio = seatOn,
                    gameId = selectCheerfulGame?.gameCategory
                )
        }) {
            if (it.success) {
                liveRoomInfoCheerfulLiveDataCheerful.value = requireNotNull(it.data)
                return@launch
            }
            toastCenter(it.message)
        }
    }

    fun createVoiceCheerful(
        cover: String? = null, name: String?, announcement: String?,
        callOn: Boolean, selectCheerfulGame: Cheerful_Game?
    ) {
        launch(request = {
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .voiceParty(
                    name = name,
                    folderId = cover,
                    announcement = announcement,
                    gameId = selectCheerfulGame?.gameCategory
                )
        }) {
            if (it.success) {
                voiceRetriedCheerful = false
                liveRoomInfoCheerfulLiveDataCheerful.value = requireNotNull(it.data)
                return@launch
            }
            // On this error code the request is sent again once instead of showing the message
            if (it.code?.toInt() == 103041014 && !voiceRetriedCheerful) {
                voiceRetriedCheerful = true
                // The recursive call reuses the same arguments, so the resend is identical to the
                // first request.
                launch { createVoiceCheerful(cover, name, announcement, callOn, selectCheerfulGame) }
                return@launch
            }
            voiceRetriedCheerful = false

            toastCenter(it.message)
        }
    }

    // The room id is the part of the stream id before the first '_'
    fun getRoomIdCheerful(streamID: String?): Int {
        if (streamID == null) return 0
        return try {
            // For example, "123_abc" gives "123" and then 123, and "abc_1" fails in toInt and
            // returns 0. A string without '_' is parsed whole.
            streamID.split("_").first().toInt()
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Success and failure are handled as in createLiveCheerful, but the arguments are passed
     * positionally and are not trimmed.
     */
    fun nineLivePartyCheerful(
        cover: String? = null, name: String?,
        announcement: String?,
        selectCheerfulGame: Cheerful_Game?
    ) {
        launch(request = {
            Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                .nineLiveParty(name, cover, announcement, selectCheerfulGame?.gameCategory)
        }) {
            if (it.success) {
                liveRoomInfoCheerfulLiveDataCheerful.value = requireNotNull(it.data)
                return@launch
            }
            toastCenter(it.message)

        }
    }

    fun queryMyRoomCheerful() {
        launch {
        }
    }

    fun updateVerifyFaceCheerful(filePath: String, onSuccess: () -> Unit) {
        launch {
            val file = File(filePath)
            // A missing file stops the flow before any upload or request is made.
            if (file.exists().not()) {
                throw IllegalArgumentException("create face file fail")
            }
            // The upload result is cast to String, and any other type throws inside launch.
            val url = Cheerful_OSSUtils.uploadFileCheerful(file = file) as String
            val res = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
                .submitFaceReview(6, url)
            if (res.isFail()) {
                throw Cheerful_ApiException(res)
            }
            // Runs only after both the upload and the review submission have succeeded.
            onSuccess.invoke()
        }
    }

}
