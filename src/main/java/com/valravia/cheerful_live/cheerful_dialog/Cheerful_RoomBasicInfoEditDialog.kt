/*
 * A bottom-sheet dialog for editing a room's cover, name and announcement. show() puts the current
 * values into arguments and keeps the callback in a field. initCheerful reads the arguments back,
 * fills the fields and wires the cover picker. A picked image is cropped square, the crop returns
 * through onActivityResult, and uploadFile replaces cover with the uploaded URL. Save checks both
 * texts and passes cover, name and announcement to the callback.
 */
package com.valravia.cheerful_live.cheerful_dialog

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valravia.base.click
import com.valravia.base.clickAnim
import com.valravia.base.format
import com.valravia.base.gone
import com.valravia.base.toast
import com.valravia.cheerful_fragment.Cheerful_BaseBottomSheetDialogFragment
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.dismissLoading
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogRoomBasicInfoEditBinding
import com.valravia.showLoading
import com.yalantis.ucrop.UCrop
import java.io.File
import java.lang.Character.UnicodeBlock
import kotlinx.coroutines.launch

class Cheerful_RoomBasicInfoEditDialog :
    Cheerful_BaseBottomSheetDialogFragment<CheerfulDialogRoomBasicInfoEditBinding>() {
    /**
     * Receives the cover, the trimmed name and the trimmed announcement on save. It is set only by
     * show() and is not kept in arguments, so the call below is null-guarded.
     */
    private var onSet: ((String?, String, String) -> Unit)? = null
    private var title: String? = null
    private var cover: String? = null
    private var announcement: String? = null
    /**
     * Any value other than 2 locks the cover and the name in initCheerful, while the announcement
     * stays editable.
     */
    private var identification: Int = 2
    override fun getDimAmount() = 0f

    /**
     * Rejects a whole insertion if any of its characters falls in a CJK ideograph block, a CJK or
     * general punctuation block, or the half/full-width forms block. For example, pasting "ab中"
     * inserts nothing and shows a toast, while "abc" passes unchanged.
     */
    class ChineseInputFilter : InputFilter {
        private fun isChinese(c: Char): Boolean {
            val ub = UnicodeBlock.of(c)
            return (ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) or (ub === UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) or (ub === UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) or (ub === UnicodeBlock.GENERAL_PUNCTUATION) or (ub === UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) or (ub === UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
        }

        override fun filter(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            for (i in start until end) {
                if (isChinese(source?.get(i) ?: ' ')) {
                    Cheerful_ToastUtil.showShort(R.string.str_not_enter_chinese)
                    // An empty result cancels the insertion and leaves the existing text as it
                    // was.
                    return ""
                }
            }
            return source.toString()
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            identification: Int = 2,
            cover: String?,
            title: String?,
            announcement: String?,
            onSet: (String?, String, String) -> Unit
        ) {
            val dialog = Cheerful_RoomBasicInfoEditDialog()
            dialog.arguments = Bundle().apply {
                putString("cover", cover)
                putString("title", title)
                putInt("identification", identification)
                putString("announcement", announcement)
            }
            dialog.onSet = onSet
            dialog.show(activity)
        }
    }

    override fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT
    override fun initCheerful(savedInstanceState: Bundle?) {
        cover = arguments?.getString("cover")
        title = arguments?.getString("title")
        announcement = arguments?.getString("announcement")
        // getInt gives 0 for a missing key, so the fallback of 2 applies only when arguments
        // itself is null.
        identification = arguments?.getInt("identification") ?: 2
        if (identification != 2) {
            vbCheerful.ivHead.isEnabled = false
            vbCheerful.etRoomName.isEnabled = false
            vbCheerful.editCoverLayout.gone()
        }
        vbCheerful.ivHead.loadImageCheerful(this, url = cover)
        vbCheerful.etRoomName.setText(title)
        vbCheerful.etRoomName.filters = arrayOf(ChineseInputFilter())
        vbCheerful.etRoomAnnouncement.setText(announcement)
        vbCheerful.etRoomAnnouncement.filters = arrayOf(ChineseInputFilter())
        vbCheerful.ivHead.clickAnim {
            activity?.photoPickerRegister {
                if (null != it) {
                    // Every crop reuses one fixed file in the external cache directory.
                    val destinationUri: Uri =
                        File(requireContext().externalCacheDir, "crop.jpg").let {
                            // 先删除之前的图片
                            it.delete()
                            Uri.fromFile(it)
                        }
                    // Starts a square crop with this fragment as the caller, so the result comes
                    // back to onActivityResult under request code 0x45.
                    UCrop.of(it, destinationUri).withAspectRatio(1f, 1f).withOptions(UCrop.Options().apply {
                        setToolbarColor(Color.WHITE)
                        setToolbarTitle("Crop")
                        setHideBottomControls(true)
                    }).start(requireContext(), this, 0x45)
                }
            }
        }
        vbCheerful.btnSave
            .click {
                // Both texts are checked after trimming, so a name made only of spaces is refused
                // just like an empty one.
                if (vbCheerful.etRoomName.text.toString().trim().isEmpty()) {
                    Cheerful_ToastUtil.showShort(R.string.str_room_name_cannot_be_empty)
                    return@click
                }
                if (vbCheerful.etRoomAnnouncement.text.toString().trim().isEmpty()) {
                    Cheerful_ToastUtil.showShort(R.string.str_room_introduction_cannot_be_empty)
                    return@click
                }
                // cover is the value given to show(), unless an upload has finished since then, in
                // which case it is the uploaded URL.
                onSet?.invoke(
                    cover, vbCheerful.etRoomName.text.toString().trim(),
                    vbCheerful.etRoomAnnouncement.text.toString().trim()
                )
                dismissAllowingStateLoss()
            }

    }

    /**
     * Uploads the cropped image. On success, cover is replaced and the preview is reloaded from
     * the returned URL. On failure, the error is printed and shown as a toast. dismissLoading runs
     * after either branch, so the loading indicator closes in both cases.
     */
    private fun uploadFile(uri: Uri) {
        lifecycleScope.launch {
            runCatching {
                showLoading()
                Cheerful_OSSUtils.uploadFileCheerful(uri)
            }.onSuccess {
                cover = it
                vbCheerful.ivHead.post { vbCheerful.ivHead.loadImageCheerful(url = it) }
            }.onFailure {
                it.printStackTrace()
                toast(it.format())
            }
            dismissLoading()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an Intent there is no crop output to read, so the method stops here.
        if (data == null) return
        when (resultCode) {
            // result of the crop started from the cover picker
            RESULT_OK -> when (requestCode) {
                // If getOutput gives null, nothing is uploaded and cover keeps its previous value.
                0x45 -> UCrop.getOutput(data)?.let { uploadFile(it) }
            }
        }
    }
}
