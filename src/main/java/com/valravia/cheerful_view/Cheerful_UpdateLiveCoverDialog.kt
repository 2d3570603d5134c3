/*
 * Lets the user pick a photo, crop it to a square with UCrop, upload it with Cheerful_OSSUtils and
 * then register the returned URL as the live room cover through Cheerful_LiveApi. Control runs in
 * order: a click on the upload views opens the picker, the picker result starts the crop screen
 * with request code 69, onActivityResult hands the cropped Uri to uploadFileCheerful, and that
 * method shows the image, calls the API, dismisses the dialog and passes the URL to onSetCheerful.
 * The "type" argument only changes which hint section is visible.
 */
package com.valravia.cheerful_view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valravia.base.click
import com.valravia.base.format
import com.valravia.base.toast
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_LiveApi
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.live.databinding.CheerfulDialogUpdateLiveCoverBinding
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch

class Cheerful_UpdateLiveCoverDialog : Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogUpdateLiveCoverBinding>() {
    /**
     * Filled from the "type" argument in initCheerful; 1 swaps the hint for the create-room
     * section, and any other value keeps the default layout.
     */
    var typeCheerful: Int? = 0
    /**
     * Gets the cover URL only after both the upload and the room cover call succeeded, and is
     * invoked after dismiss().
     */
    var onSetCheerful :((String)->Unit)? = null
    companion object {
        /**
         * The type goes through the arguments bundle, while the callback is set directly on the
         * new instance.
         */
        fun show(activity: FragmentActivity, type: Int = 0, onSet:((String)->Unit)? = null) {
            Cheerful_UpdateLiveCoverDialog().apply {
                arguments =  Bundle().apply {
                    putInt("type",type)
                }
                this.onSetCheerful = onSet
            }.show(activity)
        }
    }
    override fun initCheerful(savedInstanceState: Bundle?) {
        typeCheerful = arguments?.getInt("type")
        listOf(vbCheerful.ivUpload, vbCheerful.tvUpload).forEach { view ->
            view.click {
                activity?.photoPickerRegister {
                    // A null result means nothing was picked, so no crop is started.
                    it ?: return@photoPickerRegister
                    val fileName = "crop.jpg"
                    val externalCacheDir = File(requireContext().externalCacheDir, fileName)
                    // Every crop writes to the same crop.jpg in the external cache dir, so an
                    // older file is removed first.
                    externalCacheDir.delete()
                    val cropCheerful = UCrop.of(it, Uri.fromFile(externalCacheDir)).withAspectRatio(1f, 1f)
                    val option = UCrop.Options()
                    option.setToolbarColor(-1)
                    option.setToolbarTitle("Crop")
                    option.setHideBottomControls(true)
                    // The fragment is passed as the target so the crop result arrives in this
                    // fragment's onActivityResult.
                    cropCheerful.withOptions(
                        option
                    ).start(requireContext(), this@Cheerful_UpdateLiveCoverDialog, 69)
                }
            }
        }
        vbCheerful.ivClose.click {
            dismiss()
        }
        if (typeCheerful == 1){
            vbCheerful.tvHint.visibility = View.GONE
            vbCheerful.llCreateRoom.visibility = View.VISIBLE
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop can come back without data, and then nothing is uploaded.
        if (data == null) return
        // 69 is the request code the crop screen was started with
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            // The output Uri is the crop.jpg file that was given to UCrop.of.
            val output = UCrop.getOutput(data)
            output?.let {
                uploadFileCheerful(it)
            }
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Shows the progress bar, uploads, then registers the cover; a failed upload toasts the
     * formatted error and leaves the dialog open.
     */
    private fun uploadFileCheerful(uri: Uri) {
        lifecycleScope.launch {
            vbCheerful.progressBar.visibility = View.VISIBLE
            runCatching {
                // The upload gives "" when it fails: that is a failure, not an empty cover.
                Cheerful_OSSUtils.uploadFileCheerful(uri).takeUnless { it.isNullOrEmpty() } ?: error("upload failed")
            }.onSuccess {
                // Queues the image load on the view instead of loading it at once.
                vbCheerful.ivUpload.post {
                    vbCheerful.ivUpload.loadImageCheerful(url = it)
                }
                // If registering the cover fails, the error is toasted and onSuccess returns
                // early, so the dialog stays open and onSetCheerful is not called.
                runCatching {
                    val api = Cheerful_HttpClient.retrofit.create(Cheerful_LiveApi::class.java)
                    api.liveUploadRoomCover(it)
                }.onFailure { e ->
                    e.printStackTrace()
                    e.format().toast()
                    return@onSuccess
                }
                dismiss()
                onSetCheerful?.invoke(it)
            }.onFailure {
                vbCheerful.progressBar.visibility = View.GONE
                it.printStackTrace()
                it.format().toast()
            }
            // Both branches fall through to here, so the progress bar is hidden whichever way the
            // upload ends.
            vbCheerful.progressBar.visibility = View.GONE
        }
    }
}
