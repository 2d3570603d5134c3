/*
 * Bottom popup for a live room where the user types a chat message, optionally pre-filled with one
 * @mention, or picks a photo to upload. The companion builds it through XPopup and wires two
 * callbacks. Text sends go to onSendCheerful together with the mentioned users. Photos are
 * compressed and uploaded, then onSelectPhoto receives the uploaded URL and the image size.
 * onCreate fills in the mention, keeps the send button enabled only while the input has text, and
 * routes both buttons; the mention list is filled before show and emptied after each send.
 */
package com.valravia.cheerful_live.cheerful_room

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valravia.base.clickN
import com.valravia.base.click
import com.valravia.base.format
import com.valravia.base.toastCenter
import com.valravia.cheerful_live.cheerful_gift.Cheerful_ScreenUtil
import com.valravia.cheerful_live.cheerful_model.BaseUser
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.cheerful_utils.Cheerful_FileUtils
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerfulDialogLiveInputMessageBinding
import com.valravia.xpopup.XPopup
import com.valravia.xpopup.core.BasePopupView
import com.valravia.xpopup.core.BottomPopupView
import java.io.File
import kotlinx.coroutines.launch

class Cheerful_LiveInputMessageDialog(val context: FragmentActivity) : BottomPopupView(context) {
    private val vbCheerful by lazy { CheerfulDialogLiveInputMessageBinding.bind(popupImplView) }
    private val mentionedUserCheerful = mutableListOf<BaseUser>() // 消息中@的用户
    private var mentionText = "" // 消息中@文本

    /**
     * Mirrors whether the input holds text; setting it also enables the send icon, or dims it to
     * 0.4 alpha when false. It is only assigned from onCreate onward, when the lazy binding can
     * reach popupImplView.
     */
    private var isEnableCheerful = false
        set(value) {
            field = value
            vbCheerful.ivSend.isEnabled = field
            vbCheerful.ivSend.alpha = if (field) 1f else 0.4f
        }

    private var onSendCheerful: ((text: String, mentionedUserCheerful: List<BaseUser>) -> Unit)? =
        null

    var onSelectPhoto: ((imgUrl: String, width: Int, height: Int) -> Unit)? = null


    /**
     * A null uri returns quietly. The size defaults to 600x800 and keeps those values only if the
     * lookup throws. The compressed file is uploaded in lifecycleScope; on success onSelectPhoto
     * gets the returned URL (empty if null) with that size. Upload errors toast the formatted
     * exception, and a compression failure toasts a fixed message. Nothing happens when activity
     * is null.
     */
    fun uploadPhoto(uri: Uri?) {
        if (uri == null) {
            return
        }
        //压缩图
        var width: Int = 600
        var height: Int = 800
        runCatching {
            val dimensions = getImageDimensions(context, uri)
            width = dimensions[0]
            height = dimensions[1]
        }.onFailure {
            it.message
        }
        activity?.let { ctx ->
            Cheerful_FileUtils.compressImageByPixel(ctx, uri, null, object : Cheerful_FileUtils.CompressListener {
                override fun onCompressSuccess(imgPath: String?) {
                    lifecycleScope.launch {
                        runCatching {
                            Cheerful_OSSUtils.uploadFileCheerful(file = File(imgPath))
                        }.onSuccess {
                            onSelectPhoto?.invoke(it.orEmpty(), width, height)
                        }.onFailure {
                            toastCenter(it.format())
                        }
                    }
                }

                override fun onCompressFailed(imgPath: String?, msg: String?) {
                    toastCenter(context.getString(R.string.upload_failed))
                }
            })
        }
    }

    //    获取系统相册图片的尺寸
    fun getImageDimensions(context: Context, imageUri: Uri): IntArray {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(imageUri, projection, null, null, null)

        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(projection[0])
                val imagePath = it.getString(columnIndex)
                it.close()
                val bitmap = BitmapFactory.decodeFile(imagePath)
                return intArrayOf(bitmap.width, bitmap.height)
            }
        }

        return intArrayOf(0, 0)
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        // Only the first mentioned user is used; for example, nickname "Ann" gives "@Ann " with a
        // trailing space, and the caret moves to the end so typing continues after it.
        if (mentionedUserCheerful.isNotEmpty()) {
            mentionText = "@${mentionedUserCheerful[0].nickname} "
            vbCheerful.etInput.setText(mentionText)
            vbCheerful.etInput.setSelection(vbCheerful.etInput.text.length)
        }
        vbCheerful.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isEnableCheerful = s.toString().isNotEmpty()
            }
        })
        // The watcher fires only on later edits, so the initial state, such as a pre-filled
        // mention, is applied here once.
        isEnableCheerful = vbCheerful.etInput.text.toString().isNotEmpty()
        vbCheerful.ivSend.click {
            val text = vbCheerful.etInput.text.toString()
            if (text.isNotEmpty()) {
                // If the user removed or altered the mention text, the send carries no mentioned
                // users; for example, "@Ann hi" keeps Ann, while "hi" drops her.
                if (mentionText.isEmpty() || !text.contains(mentionText)) {
                    mentionedUserCheerful.clear()
                }
                onSendCheerful?.invoke(text, mentionedUserCheerful)
                vbCheerful.etInput.setText("")
                mentionedUserCheerful.clear()
                dismiss()
            }
        }
        // Dismisses the popup before opening the picker; the picked uri is handed to uploadPhoto.
        vbCheerful.sendPhoto.clickN {
            dismiss()
            context.photoPickerRegister() {
                uploadPhoto(it)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.cheerful_dialog_live_input_message

    companion object {

        /**
         * Reuses the activity's stored popup when one exists and creates it only the first time.
         * Because the popup is not destroyed on dismiss, the same instance is shown again.
         */
        fun showInputMessageDialog(activity: Cheerful_BaseLiveActivity<*, *>) = with(activity) {
            if (inputPopupViewCheerful == null) {
                inputPopupViewCheerful =
                    Cheerful_LiveInputMessageDialog.show(this, onSend = { msg, _ ->
                        viewModelCheerful.sendTextMessage(msg)
                    }, selectPhoto = { imgUrl, width, height ->
                        viewModelCheerful.sendImageMessage(imgUrl, width, height)
                    })
            }
            inputPopupViewCheerful?.show()
        }

        /**
         * Always builds a new popup so the mention is pre-filled, replacing the stored one; later
         * calls of the other overload then reuse this instance.
         */
        fun showInputMessageDialog(activity: Cheerful_BaseLiveActivity<*, *>, mentionedUser: BaseUser) = with(activity) {
            inputPopupViewCheerful = Cheerful_LiveInputMessageDialog.show(this, mentionedUser, onSend = { msg, mentionedUsers ->
                viewModelCheerful.sendTextMessage(msg, mentionedUsers)
            }, selectPhoto = { imgUrl,width,height ->
                viewModelCheerful.sendImageMessage(imgUrl,width,height)
            })
            inputPopupViewCheerful?.show()
        }

        fun show(
            context: FragmentActivity,
            mentionedUser: BaseUser? = null,
            onSend: (text: String, mentionedUsers: List<BaseUser>) -> Unit,
            selectPhoto:(imgUrl:String,width:Int,height:Int)->Unit
        ): BasePopupView {
            // Shifts the popup up by the bottom height, focuses the input and opens the keyboard
            // on show. isDestroyOnDismiss(false) keeps the view so it can be shown again.
            val popup = XPopup.Builder(context)
                .offsetY(-Cheerful_ScreenUtil.getBottomHeight())
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(false)
            // The callbacks and the optional mention are set inside apply before asCustom returns,
            // so they are in place when onCreate reads them.
            return popup.asCustom(Cheerful_LiveInputMessageDialog(context).apply {
                onSendCheerful = onSend
                if (mentionedUser != null) {
                    mentionedUserCheerful.add(mentionedUser)
                }
                this.onSelectPhoto = selectPhoto
            })
        }
    }
}
