/*
 * Creates a chat room from a name, an announcement and a square cover image. The cover is picked,
 * cropped to 1:1 with UCrop, uploaded, and its returned URL is kept in accessCoverUrl.
 * checkCreateState enables the create button only when all three inputs are non-empty. It runs at
 * start, on every text change and after each upload. The create click sends the inputs to the view
 * model, and the roomCreateData observer enters the new room, shows a level dialog for one error
 * code, or toasts the message.
 */
package com.valravia.cheerful_home.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity
import com.valravia.cheerful_live.cheerful_room.Cheerful_RoomInfoManager
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageWithCorner
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.live.R
import com.valravia.live.databinding.CheerCreateChatRoomActivityBinding
import com.yalantis.ucrop.UCrop
import java.io.File

class Cheer_CreateChatRoomActivity : Cheerful_BaseVmActivity<Cheer_ChatRoomViewModel,CheerCreateChatRoomActivityBinding>()  {


    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, Cheer_CreateChatRoomActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The button is dimmed to 0.4 alpha and disabled when any of the cover URL, name or
     * announcement is null or empty. Otherwise it is restored to full alpha and made clickable.
     */
    private fun checkCreateState() {
        val name = vbCheerful.editRoomName.text
        val notice = vbCheerful.editRoomAnnounce.text
        if (accessCoverUrl.isNullOrEmpty() || name.isNullOrEmpty() || notice.isNullOrEmpty()) {
            vbCheerful.roomCreate.alpha = 0.4f
            vbCheerful.roomCreate.isEnabled = false
            vbCheerful.roomCreate.isClickable = false
        } else {
            vbCheerful.roomCreate.alpha = 1f
            vbCheerful.roomCreate.isEnabled = true
            vbCheerful.roomCreate.isClickable = true
        }
    }


    /**
     * This is set only after a cover upload finishes in onActivityResult, so it stays null until
     * then and the button stays disabled.
     */
    private var accessCoverUrl: String? = null


    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        // This runs before the fields are filled and before the watchers are attached. Because
        // accessCoverUrl is still null here, the button always starts disabled.
        checkCreateState()
        vbCheerful.ivBack.clickN { finish() }
        vbCheerful.editRoomName.setText("❤️❤️${Cheerful_UserManager.userInfo?.nickname}❤️❤️")
        vbCheerful.editRoomAnnounce.setText(getString(R.string.make_new_friends))
        // One watcher is shared by both fields, so an edit in either one re-evaluates the button.
        val fieldWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCreateState()
            }
        }
        vbCheerful.editRoomName.addTextChangedListener(fieldWatcher)
        vbCheerful.editRoomAnnounce.addTextChangedListener(fieldWatcher)

        vbCheerful.roomCover.clickN {
            photoPickerRegister { uri ->
                uri?.let {
                    // Every crop writes to the same cache file, so the previous result is deleted
                    // before UCrop writes the new one.
                    val cropFile = File(externalCacheDir, "crop.jpg")
                    cropFile.delete()
                    val cropUri = Uri.fromFile(cropFile)
                    // The crop is locked to a square, and request code 0x45 is the one
                    // onActivityResult checks for.
                    UCrop.of(uri, cropUri)
                        .withAspectRatio(1f, 1f)
                        .withOptions(UCrop.Options().apply {
                            setToolbarColor(Color.WHITE)
                            setToolbarTitle("Crop")
                            setHideBottomControls(true)
                        }).start(this@Cheer_CreateChatRoomActivity, 0x45)
                }
            }
        }

        vbCheerful.roomCreate.clickN {
            val name = vbCheerful.editRoomName.text
            val notice = vbCheerful.editRoomAnnounce.text
            // This repeats the button's check, so a click with any input missing sends no request.
            if (accessCoverUrl.isNullOrEmpty() || name.isNullOrEmpty() || notice.isNullOrEmpty()) {
            } else {
                viewModelCheerful.createChatRoom(name.toString(), accessCoverUrl!!, notice.toString())
            }
        }

        viewModelCheerful.roomCreateData.observe(this) {
            // Success alone is not enough: a null data still falls through to the error branches.
            if (it.isSuccess && it.data != null) {
                Cheerful_RoomInfoManager.getInstance().setRoomInfo(it.data)
                Cheerful_EnterRoomActivity.enterWithRoomInfoCheerful(this, it.data!!)
                finish()
            } else if (it.code == 103041203) {
                // This code gets the level dialog instead of a toast, with an empty text when the
                // message is null.
                CheerCreateRoomLevelDialog.show(this, it.message ?: "")
            } else {
                it.message.toastCenter()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result Intent ends handling here, before the result code is checked.
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x45) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // The loading indicator covers only the upload. After it, the cover is shown
                    // with corner radius 8, the URL is stored, and the state is rechecked, which
                    // enables the button if the name and announcement are already filled.
                    globalLaunch({
                        showLoadingCheerful()
                        val url = Cheerful_OSSUtils.uploadFileCheerful(resultUri)
                        dismissLoadingCheerful()
                        vbCheerful.roomCover.loadImageWithCorner(
                            context = this@Cheer_CreateChatRoomActivity,
                            url = url,
                            corner = 8
                        )
                        accessCoverUrl = url
                        checkCreateState()
                    })
                }
            }
        }
    }
}
