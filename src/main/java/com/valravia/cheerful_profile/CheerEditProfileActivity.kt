/*
 * Shows and edits the signed-in user's profile. Fields are filled from
 * Cheerful_UserManager.userInfo, and each row opens its own editor screen or dialog. Flows from
 * the user manager write later changes back into the views. A new avatar goes from the photo
 * picker into toggleSelection, which either uploads a GIF as is or sends a still image through
 * UCrop; the cropped result comes back in onActivityResult and is uploaded there. The chooseGif
 * flag, set in onResume from the SVIP grade, decides whether GIFs are accepted. The space list
 * always starts with a placeholder entry that opens the space editor.
 */
package com.valravia.cheerful_profile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.Cheerful_UriToPathUtil
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_live.cheerful_model.SpaceBgImageBean
import com.valravia.cheerful_login.main.CheerfulChatAllCountryFlag
import com.valravia.cheerful_profile.cheerful_editProfile.Cheerful_EditProfileSelectCountryDialog
import com.valravia.cheerful_profile.cheerful_editProfile.Cheerful_SelectDateDialog
import com.valravia.cheerful_svip.Cheerful_SvipDetailActivity
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.Cheerful_ConfigUtils
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageCheerful
import com.valravia.cheerful_utils.loadImageWithCorner
import com.valravia.cheerful_utils.photoAllPickerRegister
import com.valravia.cheerful_view.Cheerful_WrapContentLinearLayoutManager
import com.valravia.live.R
import com.valravia.live.databinding.CheerEditProfileBinding
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale

class CheerEditProfileActivity :
    Cheerful_BaseVmActivity<CheerEditProfileViewModel, CheerEditProfileBinding>() {

    /**
     * Built lazily on first access. The placeholder entry shows a fixed add icon, and every other
     * entry loads its imageUrl with a corner radius of 6.
     */
    private val mSpaceAdapter by lazy {
        object : BaseQuickAdapter<SpaceBgImageBean, BaseViewHolder>(R.layout.cheer_edit_user_space_item) {
            override fun convert(holder: BaseViewHolder, item: SpaceBgImageBean) {
                val ivImage = holder.getView<ImageView>(R.id.user_space_cover)
                if (item.isAddSpace()) {
                    ivImage.setImageResource(R.drawable.cheer_edit_user_sapce_add)
                } else {
                    ivImage.loadImageWithCorner(url = item.imageUrl, radius = 6)
                }
            }
        }
    }

    private fun initSpaceRv() {
        vbCheerful.userSpaceRv.layoutManager =
            Cheerful_WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vbCheerful.userSpaceRv.adapter = mSpaceAdapter
        // Only a tap on the placeholder opens the space editor. Taps on real images do nothing
        // here.
        mSpaceAdapter.setOnItemClickListener { adapter, view, position ->
            val spaceBgImageBean = mSpaceAdapter.data[position]
            // The "add" placeholder item has id -1
            if (spaceBgImageBean.id == -1) {
                CheerEditSpaceActivity.openActivity(this)
            }
        }
    }

    /**
     * Reads the cached userInfo each time it runs, so calling it again after an update redraws
     * every field. Bio and WhatsApp fall back to empty text.
     */
    private fun refreshUserInfo() {
        vbCheerful.userCover.loadImageCheerful(activity = this, url = Cheerful_UserManager.userInfo?.headImg)
        vbCheerful.userName.text = Cheerful_UserManager.userInfo?.nickname
        vbCheerful.userBio.text = Cheerful_UserManager.userInfo?.profile ?: ""
        vbCheerful.userAge.text = Cheerful_UserManager.userInfo?.age.toString()
        vbCheerful.userWhatsapp.text = Cheerful_UserManager.userInfo?.whatsApp ?: ""
        vbCheerful.userCountry.text = CheerfulChatAllCountryFlag.getCountryNameByCode(Cheerful_UserManager.userInfo?.countryCode)
    }

    /**
     * The count leaves out the placeholder. With 3 images the label shows "3" while the adapter
     * gets 4 items, with the placeholder at index 0. A null list shows "0" and only the
     * placeholder.
     */
    private fun refreshUserSpace(dataLists: List<SpaceBgImageBean>?) {
        vbCheerful.spaceNum.text = getString(
            R.string.space_background,
            (dataLists?.size ?: 0).toString()
        )
        val spaceItems = arrayListOf<SpaceBgImageBean>()
        spaceItems.add(SpaceBgImageBean(-1, 1, ""))
        spaceItems.addAll(dataLists ?: emptyList())
        mSpaceAdapter.setList(spaceItems)
    }

    /**
     * Click handlers and flow collectors are registered before the first fill. The adapter is
     * attached in initSpaceRv before the space query starts in the view model.
     */
    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        vbCheerful.ivBack.clickN { finish() }
        vbCheerful.userCoverLayout.clickN {
            // The picked Uri, possibly null, goes to toggleSelection, which decides between a GIF
            // upload and cropping.
            this.photoAllPickerRegister {
                toggleSelection(
                    it
                )
            }
        }
        vbCheerful.userNameLayout.clickN {
            CheerEditUserNameActivity.openActivity(this)
        }
        vbCheerful.userBioLayout.clickN {
            CheerEditUserBioActivity.openActivity(this)
        }
        vbCheerful.userWhatsappLayout.clickN {
            CheerEditUserWhatsAppActivity.openActivity(this)
        }
        vbCheerful.userAgeLayout.clickN {
            // The dialog is bounded from 1900-01-01 to the current time. The chosen birthday is
            // saved in the background. The age text changes only through the birthdayUpdate
            // collector below, not in this callback.
            Cheerful_SelectDateDialog.with(this@CheerEditProfileActivity)
                .setOnDateSelected { birth ->
                    globalLaunch({ Cheerful_UserManager.updateUserBirthday(birth) })
                }
                .setDefault(Cheerful_UserManager.userInfo?.birthday)
                .setMaxTime(System.currentTimeMillis())
                .setMinTime(1900, 1, 1)
                .show()
        }
        vbCheerful.userSpaceLayout.clickN {
            CheerEditSpaceActivity.openActivity(this)
        }
        vbCheerful.userCountryLayout.clickN {
            // Unlike the birthday row, this row passes refreshUserInfo as a second block to
            // globalLaunch, because no country flow is collected here.
            Cheerful_EditProfileSelectCountryDialog.show(this, Cheerful_UserManager.userInfo?.countryCode) { code ->
                globalLaunch({ Cheerful_UserManager.updateCountryCode(code) }, { refreshUserInfo() })
            }
        }
        Cheerful_UserManager.userNameUpdate.collectFlow(this) {
            vbCheerful.userName.text = it
        }
        Cheerful_UserManager.profileUpdate.collectFlow(this) {
            vbCheerful.userBio.text = it
        }
        Cheerful_UserManager.coverUpdate.collectFlow(this) {
            vbCheerful.userCover.loadImageCheerful(activity = this, url = it)
        }
        Cheerful_UserManager.birthdayUpdate.collectFlow(this) {
            vbCheerful.userAge.text = Cheerful_UserManager.userInfo?.age.toString()
        }
        Cheerful_UserManager.whatsAppUpdate.collectFlow(this) {
            vbCheerful.userWhatsapp.text = it
        }
        Cheerful_UserManager.userSpaceLiveFlow.collectFlow(this) {
            refreshUserSpace(it)
        }
        refreshUserInfo()
        initSpaceRv()
        viewModelCheerful.queryUserSpaceData()
    }

    /**
     * Written in onResume and read by toggleSelection when a picked image turns out to be a GIF.
     */
    var chooseGif = false
    //minimum grade required for uploading gif
    var minSvipLevel = 0

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result Intent, nothing is handled for any request.
        if (data == null) return

        when (resultCode) {

            RESULT_OK -> when (requestCode) {
                // 69 is the request code that toggleSelection passes to UCrop. The cropped file is
                // uploaded with the loading indicator shown, and the cover is updated only when
                // the upload returns a non-empty result.
                69 -> {
                    UCrop.getOutput(data)?.let {
                        globalLaunch({
                            showLoadingCheerful()
                            Cheerful_OSSUtils.uploadFileCheerful(it).apply {
                                if (!isNullOrEmpty()) Cheerful_UserManager.updateUserCover(this)
                            }
                            dismissLoadingCheerful()
                        })
                    }
                }

            }
        }
    }

    /**
     * Returns the GIF size limit in megabytes, which toggleSelection multiplies by 1024 * 1024. A
     * missing, empty or non-numeric config value gives 1.
     */
    fun getMaxGifLength(): Float {
        return try {
            val config = Cheerful_ConfigUtils.getConfigByKey("maxGifLength")
            if (!config.isNullOrEmpty()) {
                config.toFloat()
            } else {
                1f
            }
        } catch (e: Exception) {
            1f
        }
    }

    private fun toggleSelection(uri: Uri?) {
        if (uri == null) return

        // Falls back to an empty path when the Uri cannot be resolved to a file.
        var realFilePath = Cheerful_UriToPathUtil.getFilePathByUri(this@CheerEditProfileActivity, uri) ?: ""
        val maxGifLength = getMaxGifLength()

        // Check if the image is gif
        val file = File(realFilePath)
        // inJustDecodeBounds reads only the image header, so outMimeType is filled without
        // decoding pixels. For example, "image/gif" matches the check below.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(realFilePath, options)
        val isGIF = options.outMimeType?.lowercase(Locale.getDefault())
            ?.contains("gif".lowercase(Locale.getDefault())) == true

        // check if uploaded gif size is within the limit.
        if (chooseGif && isGIF && file.length() > 1024 * 1024 * maxGifLength) {
            val gifLengthExceeded = String.format(
                getString(R.string.str_uploaded_gif_limit_desc),
                "$maxGifLength"
            )
            toastCenter(gifLengthExceeded)
            return
        }

        // Not allowed to handle gif
        if (!chooseGif && isGIF) {
            val unableUpload = String.format(getString(R.string.str_unable_to_upload_gif_image))
            toastCenter(unableUpload)
            return
        }
        // Accepted GIFs are uploaded from their file path and skip UCrop entirely. Every non-GIF
        // image takes the crop branch.
        if (chooseGif && isGIF) {
            globalLaunch({
                showLoadingCheerful()
                Cheerful_OSSUtils.uploadGifCheerful(realFilePath).apply {
                    if (!isNullOrEmpty()) Cheerful_UserManager.updateUserCover(this)
                }
                dismissLoadingCheerful()
            })
        } else {
            // Each crop writes to one fixed cache file. Deleting it first keeps an earlier crop
            // from being read back. The square JPEG result returns to onActivityResult with
            // request code 69.
            val crop = File(externalCacheDir, "crop.jpg")
            if (crop.exists()) {
                crop.delete()
            }

            UCrop.of(uri, Uri.fromFile(crop))
                .withAspectRatio(1f, 1f)
                .withOptions(UCrop.Options().apply {
                    setToolbarColor(Color.WHITE)
                    setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    setToolbarTitle("Crop")
                    setHideBottomControls(true)
                })
                .start(this@CheerEditProfileActivity, 69)
        }
    }


    /**
     * Recomputed on every resume, so coming back from the SVIP page picks up a new grade. When
     * svipInfo is null, the required grade defaults to 11. Users below the grade see an upgrade
     * tip that opens the SVIP detail page for minSvipLevel.
     */
    override fun onResume() {
        super.onResume()
        val privilegeMinGrade = Cheerful_UserManager.svipInfo?.getPrivilegeMinGrade(22) ?: 11
        minSvipLevel = privilegeMinGrade
        if (Cheerful_UserManager.meetSVIPGradle(privilegeMinGrade)) {
            vbCheerful.tvSvipTip.text = getString(R.string.str_upload_avatar)
            chooseGif = true
        } else {
            chooseGif = false
            vbCheerful.tvSvipTip.text = getString(R.string.str_upgrade_to_svip_to_upload_avatar)
            vbCheerful.llTip.clickN {
                Cheerful_SvipDetailActivity.startSVipActivityByLevel(this, minSvipLevel, 22)
            }
        }
    }

    companion object {
        /**
         * Starts this screen from any Context with a plain explicit Intent and no extras.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, CheerEditProfileActivity::class.java))
        }
    }
}
