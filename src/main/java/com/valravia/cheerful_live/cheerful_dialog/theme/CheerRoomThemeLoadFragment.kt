/*
 * Lets the user pick an image, crop it to 9:16 with UCrop, name it and submit it as a custom room
 * theme through the theme dialog's shared view model. The picked cover lives only in
 * uploadThemeUri, and the cover image, delete button and upload button follow it. checkUploadState
 * runs after every change to the cover or the name. The crop result returns through
 * onActivityResult under request code 69 and goes to showCropUri. An observer fills the upload
 * button label with the price from the first RoomThemeUploadConfig item.
 */
package com.valravia.cheerful_live.cheerful_dialog.theme

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valravia.base.clickN
import com.valravia.base.getDp
import com.valravia.base.gone
import com.valravia.base.visible
import com.valravia.cheerful_floatscreen.CenterImageSpan
import com.valravia.cheerful_fragment.Cheerful_BaseVmFragment
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.cheerful_utils.addSpan
import com.valravia.cheerful_utils.stringRes
import com.valravia.cheerful_viewModel.Cheerful_BaseViewModel
import com.valravia.live.R
import com.valravia.live.databinding.CheerRoomThemeLoadBinding
import com.yalantis.ucrop.UCrop
import java.io.File

class CheerRoomThemeLoadFragment :
    Cheerful_BaseVmFragment<Cheerful_BaseViewModel, CheerRoomThemeLoadBinding>() {

    /**
     * The theme dialog's view model, taken from the dialog that holds this page, so a page the
     * pager restores after rotation or process restore shares it as well.
     */
    private val mThemeViewModel: CheerRoomThemeViewModel by viewModels({ requireParentFragment() })

    companion object {
        fun newInstance(): Fragment {
            val fragment = CheerRoomThemeLoadFragment()
            return fragment
        }
    }

    /**
     * Set only from a successful crop, and null means no cover is chosen; the cover and upload
     * clicks both check it.
     */
    private var uploadThemeUri: Uri? = null
    /**
     * Upload is enabled only when a cropped cover and a non-empty name both exist; otherwise the
     * button is disabled and dimmed to half alpha.
     */
    private fun checkUploadState() {
        if (uploadThemeUri == null || vbCheerful.etThemeName.text.isNullOrEmpty()) {
            vbCheerful.uploadText.alpha = 0.5f
            vbCheerful.uploadText.isEnabled = false
        } else {
            vbCheerful.uploadText.alpha = 1f
            vbCheerful.uploadText.isEnabled = true
        }
    }

    /**
     * Clears only the cover and keeps the typed name, so upload stays disabled until a new crop
     * arrives.
     */
    private fun deleteUri() {
        vbCheerful.themeCover.setImageResource(R.drawable.cheer_room_theme_upload_icon_big)
        uploadThemeUri = null
        vbCheerful.themeDelete.gone()
        checkUploadState()
    }


    /**
     * Clears both cover and name; setText("") also fires the TextWatcher, which runs
     * checkUploadState again.
     */
    internal fun resetUpLoadPage(){
        vbCheerful.themeCover.setImageResource(R.drawable.cheer_room_theme_upload_icon_big)
        uploadThemeUri = null
        vbCheerful.themeDelete.gone()
        vbCheerful.etThemeName.setText("")
        checkUploadState()
    }


    /**
     * Receives the cropped output URI from onActivityResult.
     */
    private fun showCropUri(uri: Uri) {
        vbCheerful.themeCover.setImageURI(uri)
        uploadThemeUri = uri
        vbCheerful.themeDelete.visible()
        checkUploadState()
    }

    override fun initViewCheerful() {
        super.initViewCheerful()
        vbCheerful.themeCover.clickN {
            // While a cover is set, tapping it does nothing, so the user must delete it through
            // themeDelete first.
            if (uploadThemeUri != null) return@clickN

            activity?.let {
                it.photoPickerRegister { uri ->
                    uri?.let {
                        // Crop the picked image to a 9:16 cover; the result arrives in onActivityResult
                        val destinationFile = File(requireContext().externalCacheDir, "room_theme_crop.jpg")
                        // The crop always writes to the same cache file name, so any earlier
                        // output is removed first.
                        destinationFile.delete()
                        // The request code 69 passed to start must match the check in
                        // onActivityResult, which receives the result because the fragment is
                        // passed to start.
                        UCrop.of(it, Uri.fromFile(destinationFile)).withAspectRatio(9f, 16f).withOptions(UCrop.Options().apply {
                            setToolbarColor(Color.WHITE)
                            setToolbarTitle("Crop")
                            setHideBottomControls(true)
                        }).start(requireContext(), this, 69)
                    }
                }
            }
        }
        vbCheerful.themeDelete.clickN {
            deleteUri()
        }
        vbCheerful.uploadText.clickN {
            // Guards the click even though checkUploadState disables the button without a cover.
            if (uploadThemeUri == null) return@clickN
            // The trailing lambda clears cover and name whenever payRoomTheme invokes it.
            mThemeViewModel.payRoomTheme(
                uploadThemeUri,
                vbCheerful.etThemeName.text.toString()
            ) {
                resetUpLoadPage()
            }
        }

        vbCheerful.etThemeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUploadState()
            }
        })
        // Sets the starting state, which is disabled because no cover is chosen yet.
        checkUploadState()
    }

    override fun observeCheerful() {
        super.observeCheerful()
        mThemeViewModel.themeItemsLiveData.observe(this) {
            // If no RoomThemeUploadConfig is present, the label keeps its previous text.
            val config = it?.firstOrNull { item -> item is RoomThemeUploadConfig } as? RoomThemeUploadConfig
            config?.let {
                vbCheerful.uploadText.text = SpannableStringBuilder().apply {
                    addSpan(stringRes(R.string.upload))
                    val centerImageSpan = CenterImageSpan(mContext,R.drawable.cheer_app_coins_icon)
                    centerImageSpan.setDrawableSize(18.getDp())
                    addSpan("image",centerImageSpan)
                    // For example, price 100 with validDays 30 shows "100/30Days", while validDays
                    // 0 shows just "100".
                    addSpan(if (it.validDays > 0) ("" + it.price + "/" + it.validDays + "Days") else "" + it.price)
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, and a null crop output also leaves the page unchanged.
        data ?: return
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 69) {
                UCrop.getOutput(data)?.let {
                    showCropUri(it)
                }
            }
        }
    }

}
