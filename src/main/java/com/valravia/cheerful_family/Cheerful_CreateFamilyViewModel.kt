/*
 * Backs a screen for creating or editing a family: the form values, cover URL, server config and
 * result flags live in state flows, and every request goes through the base class's launch helper.
 * To edit, requestFamilyDetailCheerful fills the form flows; either way
 * requestCreateFamilyConfigCheerful loads the config, and uploadImageCheerful compresses and
 * uploads a picked image into coverImgFlowCheerful. createFamilyCheerful then sends the form, and
 * its outcome lands in editSuccessCheerful, createFamilyIdCheerful or Cheerful_FamilyMiddleState.
 * Most requests turn a failed response into Cheerful_ApiException, while createFamilyCheerful
 * shows the server message itself.
 */
package com.valravia.cheerful_family

import android.net.Uri
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_ApiException
import com.valravia.base.requireNotNull
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_net.api.Cheerful_FamilyApi
import com.valravia.cheerful_utils.Cheerful_FileUtils
import com.valravia.cheerful_utils.Cheerful_OSSUtils
import com.valravia.cheerful_utils.Cheerful_ToastUtil
import com.valravia.cheerful_utils.getNotNull
import com.valravia.cheerful_utils.toJSONObject
import com.valravia.cheerful_viewModel.Cheerful_BaseComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import executor.TaskExecutor
import java.io.File

class Cheerful_CreateFamilyViewModel : Cheerful_BaseComposeViewModel() {

    //当前头像
    val coverImgFlowCheerful = MutableStateFlow<String?>(null)

    //当前家族id（创建的家族）
    val createFamilyIdCheerful = MutableStateFlow<Int?>(null)

    //家族昵称
    var familyNameFlowCheerful = MutableStateFlow("")

    //家族标签
    var familyTagFlowCheerful = MutableStateFlow("")

    //家族公告
    var announcementFlowCheerful = MutableStateFlow("")

    //家族名称是否被占用
    val nameOccupiedCheerful = MutableStateFlow(false)

    //家族标签是否被占用
    val tagOccupiedCheerful = MutableStateFlow(false)

    //执行编辑家族成功
    val editSuccessCheerful = MutableStateFlow(false)

    //创建，编辑头像配置
    val cheerfulCreateFamilyConfigFlowCheerful =
        MutableStateFlow<Cheerful_CreateFamilyConfig?>(null)

    //编辑还是创建
    fun createFamilyCheerful(
        isEdit: Boolean,          //编辑还是创建
        familyId: Int,            //家族id
        familyName: String,       //家族名称
        familyTag: String,        //家族标签
        announcement: String,       //家族公告
        cover:String?
    ) {

        //先重置名称和标签状态
        if (nameOccupiedCheerful.value) {
            // Both occupied flags start each submit as false, so a marker left from an earlier
            // attempt is not shown against the new values.
            nameOccupiedCheerful.value = false
        }
        if (tagOccupiedCheerful.value) {
            tagOccupiedCheerful.value = false
        }

        // isEdit picks the call: updateFamily sends familyId, while createFamily leaves it out, so
        // familyId only matters when editing.
        launch(request = {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            if (isEdit) api.updateFamily(familyId, familyName, familyTag, announcement,cover)
            else api.createFamily(familyName, familyTag, announcement,cover)
        }, block = {
            if (it.success) {
                // An edit only raises a flag, while a create also has to read the new family's id
                // from the response.
                if (isEdit) {
                    editSuccessCheerful.value = true
                } else {
                    // data is required non-null, turned into a string, parsed as JSON and read for
                    // "familyId". The current time is used as the value so that each success
                    // writes a new value and listeners notice it.
                    createFamilyIdCheerful.value =
                        it.data.requireNotNull().toString().toJSONObject().getIntValue("familyId")

                    //通知外面刷新列表
                    Cheerful_FamilyMiddleState.createFamilySuccess.value =
                        System.currentTimeMillis()
                }
            } else {
                // A failure here raises no exception: the server message is shown as a short
                // toast.
                Cheerful_ToastUtil.showShort(it.message)
            }
        })
    }

    //解散家族
    fun dismissFamilyCheerful(familyId: Int, onSuccess: (msg: String) -> Unit) {
        launch(request = {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            api.dismissFamily(familyId).apply {
                // A failed response becomes Cheerful_ApiException rather than being passed to
                // block.
                if (isFail()) {
                    throw Cheerful_ApiException(this)
                }
            }
        }, block = {
            // The family lists open below (the recommended families) load again without it.
            Cheerful_FamilyMiddleState.refreshFamilyMemberList.value = System.currentTimeMillis()
            onSuccess.invoke(it.message ?: "")
        })
    }

    //获取家族配置信息
    fun requestCreateFamilyConfigCheerful() {
        launch(request = {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            api.getFamilyCreateConfig().apply {
                // The same failure check, followed by requiring non-null data, so block receives
                // the config object itself.
                if (isFail()) {
                    throw Cheerful_ApiException(this)
                }
            }.data.requireNotNull()
        }, block = {
            cheerfulCreateFamilyConfigFlowCheerful.value = it
        })
    }

    //获取家族信息（编辑）
    fun requestFamilyDetailCheerful(familyId: Int) {
        launch(request = {
            val api = Cheerful_HttpClient.retrofit.create(Cheerful_FamilyApi::class.java)
            api.getFamilyDetail(familyId).apply {
                // After the failure check, block copies the detail into the form flows. name, tag
                // and announcement go through getNotNull, while cover is stored as it comes,
                // possibly null.
                if (isFail()) {
                    throw Cheerful_ApiException(this)
                }
            }.data.requireNotNull()
        }, block = {
            coverImgFlowCheerful.value = it.cover
            familyNameFlowCheerful.value = getNotNull(it.name)
            familyTagFlowCheerful.value = getNotNull(it.tag)
            announcementFlowCheerful.value = getNotNull(it.announcement)
        })
    }

    fun uploadImageCheerful(uri: Uri?) {
        // A null uri means no image was picked, so nothing happens and loading is not shown.
        if (uri == null) return

        launch {
            loadingFlowCheerful.value = true
            //做图片压缩处理
            val currentActivity = CheerfulApp.application.currentActivity ?: return@launch
            Cheerful_FileUtils.compressImageByPixel(currentActivity,
                uri,
                null,
                object : Cheerful_FileUtils.CompressListener{
                    // Failure goes into errorFlowCheerful, with "onCompressFailed" as the text
                    // when msg is null, and loading is cleared.
                    override fun onCompressFailed(imgPath: String?, msg: String?) {
                        // Runs on the compressing thread: report the failure, don't throw there.
                        errorFlowCheerful.value = UnsupportedOperationException(msg ?: "onCompressFailed")
                        loadingFlowCheerful.value = false
                    }

                    override fun onCompressSuccess(imgPath: String?) {
                        // The upload runs in a new launch started from a TaskExecutor task.
                        TaskExecutor.execute {
                            launch {
                                //转上传对象
                                val file = File(imgPath)
                                // The returned URL becomes the cover, which is later passed as
                                // createFamilyCheerful's cover argument.
                                val url = Cheerful_OSSUtils.uploadFileCheerful(file = file)
                                coverImgFlowCheerful.value = url
                                loadingFlowCheerful.value = false
                            }
                        }
                    }

                })
        }


    }


}
