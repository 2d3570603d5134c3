/*
 * Keeps the state of the post-moment screen and sends a new moment. chooseImageCheerful checks
 * each picked photo, compresses it and appends the result path to the picture list flow, while
 * deleteImageCheerful removes one by index. createMomentCheerful then uploads the listed pictures
 * or the video path and passes the returned addresses with the text to the moments API.
 * loadingFlowCheerful blocks a second post while one runs, and postSuccessCheerful reports the
 * outcome to the screen.
 */
package com.valravia.cheerful_moments

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.alibaba.fastjson.JSONArray
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_UriToPathUtil
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_MomentsApi
import com.valravia.cheerful_utils.Cheerful_FileUtils
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

class Cheerful_PostMomentViewModel : Cheerful_BaseViewModel() {

    val fieldTextCheerful = mutableStateOf("")
    val videoPathCheerful = mutableStateOf("")

    private val _picturesUrlsCheerful = MutableStateFlow<List<String>>(emptyList())
    val picturesUrlsCheerful: StateFlow<List<String>> = _picturesUrlsCheerful

    /**
     * Null until a post attempt ends, then true or false, so the screen can tell "no result yet"
     * apart from a failure.
     */
    val postSuccessCheerful = MutableStateFlow<Boolean?>(null)

    fun chooseImageCheerful(context: Context) {

        // The count is checked before picking. With 9 paths the picker never opens; with 8 it
        // opens and a ninth can still be added.
        if (picturesUrlsCheerful.value.size > 8) {
            Cheerful_ToastUtil.showShort(R.string.str_can_add_more_photo)
            return
        }
        (context as Cheerful_PostMomentActivity).photoPickerRegister("image/*") { uri ->
            uri?.let {

                // GIFs are rejected before compression
                if (Cheerful_UriToPathUtil.getFilePathByUri(
                        CheerfulApp.application,
                        uri
                    )?.let {
                        // If the uri yields no path, the let gives null and "== true" is false, so
                        // the image goes on to compression unchecked.
                        val file = File(it)
                        file.extension.equals("gif", ignoreCase = true)
                    } == true
                ) {
                    Cheerful_ToastUtil.showShort(R.string.str_only_supports_images)
                    return@photoPickerRegister

                }

                // The compressed path comes back only through the listener, not as a return value.
                launch({
                    Cheerful_FileUtils.compressImageByPixel(
                        context as Activity,
                        uri,
                        null,
                        listener = object : Cheerful_FileUtils.CompressListener {
                            override fun onCompressFailed(imgPath: String?, msg: String?) {
                                // Runs on the compressing thread: tell the user, don't throw there.
                                Cheerful_ToastUtil.showShort(R.string.str_post_fail)
                            }

                            override fun onCompressSuccess(imgPath: String?) {
                                // A success without a path is routed into the failure toast.
                                if (imgPath == null) {
                                    onCompressFailed(null, null)
                                    return
                                }
                                val file = File(imgPath)
                                // Each test also needs an existing file, so a missing output
                                // counts as unsupported. Only these three extensions pass, so
                                // "a.jpeg" goes to the toast branch.
                                val isGif =
                                    file.isFile && file.extension.equals("gif", ignoreCase = true)
                                val isPng =
                                    file.isFile && file.extension.equals("png", ignoreCase = true)
                                val isJpg =
                                    file.isFile && file.extension.equals("jpg", ignoreCase = true)
                                if (isGif || isPng || isJpg) {
                                    // A new list is built and assigned, because changing the
                                    // current list in place would not make the StateFlow emit.
                                    val mutableList =
                                        _picturesUrlsCheerful.value.toMutableList()
                                    mutableList.add(imgPath)
                                    _picturesUrlsCheerful.value = mutableList
                                } else {
                                    Cheerful_ToastUtil.showShort(R.string.str_only_supports_images)
                                }
                            }

                        })
                })
            }
        }
    }

    fun createMomentCheerful() {
        // Drops a second tap while a post is still running.
        if (loadingFlowCheerful.value) {
            return
        }
        loadingFlowCheerful.value = true
        launch({
            val images = JSONArray()
            var video: String? = null

            // A video is only uploaded when no pictures were chosen
            if (picturesUrlsCheerful.value.isEmpty()) {
                // An empty path means no video, so video stays null and is sent as null.
                if (videoPathCheerful.value.isNotEmpty()) {
                    video = Cheerful_OSSUtils.uploadFileCheerful(file = File(videoPathCheerful.value))
                }
            } else {
                // Uploads run one after another in list order, so image addresses keep the order
                // the pictures were added.
                picturesUrlsCheerful.value.forEach {
                    val uploadFile =
                        Cheerful_OSSUtils.uploadFileCheerful(file = File(it))
                    images.add(uploadFile)
                }
            }

            // An empty entry marks a failed upload
            if (images.contains("") || video == "") {
                Cheerful_ToastUtil.showShort(R.string.str_post_fail)
                // The flag is reset on this early exit, but postSuccessCheerful keeps its old
                // value, so the screen only sees the toast.
                loadingFlowCheerful.value = false
                return@launch
            }

            val momentsApi = Cheerful_HttpClient.retrofit.create(Cheerful_MomentsApi::class.java)
            val result = momentsApi.createMoment(
                fieldTextCheerful.value,
                images.toJSONString(),
                video
            )

            // Loading is cleared before the result is published, so the screen sees both on
            // success.
            loadingFlowCheerful.value = false
            postSuccessCheerful.value = result.isSuccess()
        }, {
            // This second block marks the post as failed and clears the loading flag.
            loadingFlowCheerful.value = false
            postSuccessCheerful.value = false
        })
    }

    fun deleteImageCheerful(index: Int) {
        val mutableList = _picturesUrlsCheerful.value.toMutableList()
        // An index outside 0 until size throws instead of being ignored.
        mutableList.removeAt(index)
        _picturesUrlsCheerful.value = mutableList
    }
}
