/*
 * Lets the user edit their list of space background images in a three-column grid. They can pick a
 * photo, crop it square, upload it and add it, and they can also delete images, drag them to a new
 * order, and save. The grid is filled from the user space flow. Every local change sets isModify,
 * which decides whether back asks to save and whether saving does anything. Cropped images come
 * back through onActivityResult with request code 69, are uploaded inside globalLaunch, and are
 * then appended by addUploadUrl. Saving hands the adapter's current data to the view model, whose
 * success callback clears isModify and finishes.
 */
package com.valravia.cheerful_profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valravia.base.clickN
import com.valravia.base.toastCenter
import com.valravia.base.Cheerful_WrapGridLayoutManager
import com.valravia.cheerful_activity.Cheerful_BaseVmActivity
import com.valravia.cheerful_app.collectFlow
import com.valravia.cheerful_live.cheerful_model.SpaceBgImageBean
import com.valravia.cheerful_login.main.Cheerful_ConfirmTipsDialog
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.cheerful_utils.photoPickerRegister
import com.valravia.cheerful_utils.globalLaunch
import com.valravia.cheerful_utils.loadImageWithCorner
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.live.R
import com.valravia.live.databinding.CheerEditSpaceActivityBinding
import com.yalantis.ucrop.UCrop
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.io.File

class CheerEditSpaceActivity :
    Cheerful_BaseVmActivity<CheerEditSpaceViewModel, CheerEditSpaceActivityBinding>() {

    override fun initCheerful(savedInstanceState: Bundle?) {
        super.initCheerful(savedInstanceState)
        onBackPressedDispatcher.addCallback {
            closePage()
        }
        vbCheerful.ivBack.clickN {
            closePage()
        }
        vbCheerful.editSave.clickN {
            saveModify()
        }
        vbCheerful.spaceAdd.clickN {
            // The limit of 8 is checked only here, before the picker opens, against the adapter's
            // current size; with 8 images a toast is shown and nothing is picked.
            if (editSpaceAdapter.data.size >= 8) {
                toastCenter(getString(R.string.space_upload_limit))
                return@clickN
            }
            photoPickerRegister {
                it ?: return@photoPickerRegister
                // Every crop writes to this same cache file, so the old one is deleted before a
                // new crop starts.
                val outFile = File(externalCacheDir, "edit_space_crop.jpg")
                outFile.delete()
                val uCrop = UCrop.of(it, Uri.fromFile(outFile))
                // The Options block returns the Options itself through this; request code 69 must
                // match the check in onActivityResult.
                uCrop.withAspectRatio(1f, 1f).withOptions(UCrop.Options().run {
                    setToolbarColor(-1)
                    setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    setToolbarTitle("Crop")
                    setHideBottomControls(true)
                    this
                }).start(
                    this, 69
                )
            }
        }
        initSpaceEditRv()
        // Each emission replaces the whole grid through setList, so unsaved local edits are
        // overwritten too.
        Cheerful_UserManager.userSpaceLiveFlow.collectFlow(this) {
            refreshUserSpace(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no intent returns before the codes are checked.
        data ?: return
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            val resultUri = UCrop.getOutput(data)
            resultUri?.let {
                // The loading state wraps only the upload; a null or empty URL is then ignored by
                // addUploadUrl.
                globalLaunch({
                    showLoadingCheerful()
                    val imgUrl = Cheerful_OSSUtils.uploadFileCheerful(it) //上传文件
                    dismissLoadingCheerful()
                    addUploadUrl(imgUrl)
                })
            }
        }
    }

    private fun addUploadUrl(imgUrl: String?) {
        imgUrl ?: return
        if (imgUrl.isEmpty()) return
        // New images are appended at the end with both leading fields set to 0 and only the
        // uploaded URL filled in.
        editSpaceAdapter.addData(SpaceBgImageBean(0, 0, imgUrl))
        isModify = true
        vbCheerful.spaceNum.text = getString(R.string.space_background, editSpaceAdapter.data.size.toString())
    }

    private var isModify = false
    /**
     * With unsaved changes a dialog offers two paths: exit only, which finishes and discards them,
     * or save, which finishes only when saveModify succeeds.
     */
    private fun closePage() {
        if (isModify) {
            Cheerful_ConfirmTipsDialog.Builder(this)
                .setContent(getString(R.string.do_you_want_to_save_the_changes))
                .setCancel(getString(R.string.exit_only)) { dialog, _ ->
                    dialog?.dismiss()
                    finish()
                }
                .setConfirmBg(R.drawable.shape_6r_theme)
                .setConfirm(getString(R.string.str_save)) { dialog, _ ->
                    dialog?.dismiss()
                    saveModify()
                }
                .build().show()
            return
        }
        finish()
    }

    /**
     * Created lazily on first use; the registered delete id is what routes taps to the child click
     * listener in initSpaceEditRv, and DraggableModule provides the drag reordering.
     */
    private val editSpaceAdapter by lazy {
        object : BaseQuickAdapter<SpaceBgImageBean, BaseViewHolder>(R.layout.edit_space_item, null),
            DraggableModule {
            init {
                addChildClickViewIds(R.id.space_delete)
            }

            override fun convert(holder: BaseViewHolder, item: SpaceBgImageBean) {
                holder.getView<ImageView>(R.id.space_cover).loadImageWithCorner(url = item.imageUrl, radius = 6)
            }
        }
    }

    private fun initSpaceEditRv() {
        vbCheerful.spaceRv.layoutManager =
            Cheerful_WrapGridLayoutManager(this, 3)
        vbCheerful.spaceRv.adapter = editSpaceAdapter
        editSpaceAdapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.space_delete) {
                isModify = true
                // The count label is refreshed after removal so it shows the new size.
                editSpaceAdapter.removeAt(pos)
                vbCheerful.spaceNum.text =
                    getString(R.string.space_background, editSpaceAdapter.data.size.toString())
            }
        }
        editSpaceAdapter.draggableModule.isDragEnabled = true
        editSpaceAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                VibrateUtils.vibrate(100)
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            // Any finished drag marks the list modified, even one dropped back in its original
            // place.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                isModify = true
            }
        })
    }

    private fun refreshUserSpace(dataLists: List<SpaceBgImageBean>?) {
        // A null list shows a count of 0.
        vbCheerful.spaceNum.text = getString(R.string.space_background, (dataLists?.size ?: 0).toString())
        editSpaceAdapter.setList(dataLists)
    }

    private fun saveModify() {
        // With nothing modified, saving does nothing and the page stays open.
        if (isModify) {
            viewModelCheerful.updateUserSpace(editSpaceAdapter.data) {
                isModify = false //这个要写在前面
                finish()
            }
        }
    }

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, CheerEditSpaceActivity::class.java))
        }
    }
}
