/*
 * Loads a custom-theme upload config and the room theme list into LiveData, uploads and pays for a
 * custom theme image, and applies a chosen theme. queryAllRoomThemeInfo must run before
 * payRoomTheme, because payment reads the cached config, which is fetched only while it is still
 * null. Results reach the UI only through the LiveData fields or through toasts.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_PartyApi
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import kotlinx.coroutines.async

class CheerRoomThemeViewModel: Cheerful_BaseViewModel() {
    /**
     * Page index for the UI; a successful paid upload resets it to 0.
     */
    val themePageLiveData = MutableLiveData(0)

    /**
     * Cached price and validDays for uploads; it is also added as an ITheme entry at the head of
     * themeItemsLiveData.
     */
    private val uploadConfigLiveData = MutableLiveData<RoomThemeUploadConfig>()

    val themeItemsLiveData = MutableLiveData<List<ITheme>>()

    /**
     * Set to true once a theme is applied; nothing here sets it back to false.
     */
    val userRoomThemeLiveData = MutableLiveData<Boolean>(false)

    /**
     * Returns silently when uri or themeName is missing; onSuccess runs only after the server
     * accepts the payment.
     */
    fun payRoomTheme(uri: Uri?, themeName: String?, onSuccess: () -> Unit) {
        if (uri == null || themeName.isNullOrEmpty()) {
            return
        }
        if (uploadConfigLiveData.value == null) {
            toastCenter("No Pay Config")
            return
        }

        launch({
            // A null or empty URL counts as an upload failure, and no payment request is sent.
            val url = Cheerful_OSSUtils.uploadFileCheerful(uri)
            if (!url.isNullOrEmpty()) {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                // The !! relies on the null check above, since nothing in this class clears the
                // config.
                val result = api.payRoomThemeUpload(url, uploadConfigLiveData.value!!.price,
                    uploadConfigLiveData.value!!.validDays, themeName)
                if (result.isSuccess()) {
                    onSuccess()
                    toastCenter(stringRes(R.string.upload_successful_please_wait_for_official_review))
                    themePageLiveData.value = 0
                    // Reloads the list so the new theme appears.
                    queryAllRoomThemeInfo()
                } else {
                    toastCenter(result.message)
                }
            } else {
                toastCenter(stringRes(R.string.upload_failed))
            }
        }, null, null, false, true)
    }

    /**
     * Builds the list with the config entry first and the server themes after it; a null from
     * either source is skipped.
     */
    fun queryAllRoomThemeInfo() {
        launch({
            val items = arrayListOf<ITheme>()
            if (uploadConfigLiveData.value == null) {
                // Each async is awaited at once, so the config and list requests run one after the
                // other.
                uploadConfigLiveData.value = async {
                    val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                    api.queryRoomThemeUploadConfig().data
                }.await()
            }
            val remoteList = async {
                val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
                api.queryRoomThemeIncludeCustom().data
            }.await()
            uploadConfigLiveData.value?.let { items.add(it) }
            remoteList?.let { items.addAll(it) }
            themeItemsLiveData.value = items
        }, null, null, false, true)
    }

    fun useRoomTheme(roomThemeItemBean: RoomThemeItemBean) {
        launch {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_PartyApi::class.java)
            val result = api.useRoomThemeIncludeCustom(roomThemeItemBean.themeSource,
                roomThemeItemBean.themeId, roomThemeItemBean.propId, 1)
            if (result.isSuccess()) {
                userRoomThemeLiveData.value = true
            } else {
                toastCenter(result.message)
            }
        }
    }
}
