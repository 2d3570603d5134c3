/*
 * Uploads local images and files to an S3 bucket and returns the access URL the backend assigned,
 * or "" on any failure. Callers use uploadFileCheerful or uploadGifCheerful. These show a loading
 * indicator, fetch an upload config for a generated resource name and product id, and pass it to
 * the matching Aws function only when its ossType is "aws". The Aws functions build a
 * session-credential S3 client and TransferUtility on each call, start the transfer and suspend
 * until a transfer listener resumes them. The image path decodes a Uri and re-saves it as a JPEG
 * in filesDir before uploading, while the gif path sends the given file unchanged.
 */
package com.valravia.cheerful_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_UriToPathUtil
import com.valravia.base.defaultValue
import com.valravia.base.toastCenter
import com.valravia.cheerful_net.Cheerful_CommonApi
import com.valravia.cheerful_net.Cheerful_GlobalConst
import com.valravia.cheerful_net.Cheerful_HttpClient
import com.valravia.cheerful_user.Cheerful_UserManager
import com.valravia.dismissLoading
import com.valravia.showLoading

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object Cheerful_OSSUtils {

    // 将 Bitmap 存储到应用私有存储中
    private fun saveBitmapToPrivateStorageCheerful(context: Context, bitmap: Bitmap, fileName: String): File? {
        // Any exception while opening, compressing or closing gives null, which makes the caller
        // fall back to a path lookup. An existing file with the same name is truncated and
        // overwritten.
        return runCatching {
            val file = File(context.filesDir, fileName) // 保存到 context.filesDir 目录
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos) // 压缩并保存为 JPEG 格式
            fos.close()
            file
        }.getOrNull()
    }

    // 上传文件到 AWS S3 的函数，使用协程实现异步
    suspend fun uploadFileAwsCheerful(
        uri: Uri?,
        file: File? = null,
        ossParams: OssParams,
        onProgress: ((progress: Int) -> Unit)? = null
    ): String = suspendCancellableCoroutine { continuation ->
        // 使用 AWS SDK 初始化 S3 客户端
        val credentials = BasicSessionCredentials(
            ossParams.accessKey,
            ossParams.accessSecret,
            ossParams.securityToken
        )
        // The client and TransferUtility are rebuilt on every call from the short-lived key,
        // secret and token in ossParams, so nothing is cached between uploads.
        val s3Client = AmazonS3Client(
            credentials,
            Region.getRegion(ossParams.region)
        )
        // 初始化 TransferUtility
        val transferUtility: TransferUtility = TransferUtility.builder().context(CheerfulApp.application).defaultBucket(ossParams.bucket)
            .s3Client(s3Client).build()

        // An explicit file is used first. Otherwise the uri is decoded and re-encoded as a
        // randomly named JPEG in filesDir. If the uri is null, or decoding or saving fails,
        // Cheerful_UriToPathUtil turns the uri into a filesystem path instead.
        val fileToUpload = file ?: run {
            uri?.let { uriToBitmapCheerful(CheerfulApp.application, it) }
                ?.let { saveBitmapToPrivateStorageCheerful(CheerfulApp.application, it, "temp_${java.util.UUID.randomUUID()}.jpg") }
                ?: File(Cheerful_UriToPathUtil.getFilePathByUri(CheerfulApp.application, uri!!))
        }

        // 开始上传到 S3 的 bucket 中
        val fileFullName = ossParams.filePath
        // The object key is ossParams.filePath as issued by the backend. The bucket is passed here
        // and is also set as the utility's default.
        val uploadObserver = transferUtility.upload(
            ossParams.bucket,
            fileFullName,
            fileToUpload
        )

        uploadObserver.setTransferListener(object : TransferListener {
            override fun onError(id: Int, ex: Exception?) {
                "onStateChanged error ${ex?.message}".logE()
                // Failure is reported as "" rather than thrown, so callers must check for an empty
                // string.
                continuation.resume("")
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                scopeMain {
                    // The percentage is an integer. For example, 512000 of 2048000 bytes gives
                    // 512000*100/2048000 = 25. Multiplying in Long before dividing stops partial
                    // progress from truncating to 0.
                    onProgress?.invoke((bytesCurrent * 100 / bytesTotal).toInt())
                }
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                "onStateChanged state $state".logE()
                // COMPLETED resumes with the url; a transfer that ends FAILED or CANCELED resumes
                // with "" (failure) unless onError already resumed it. Other states are only logged.
                if (state == TransferState.COMPLETED) {
                    // The result is the accessUrl from the fetched config, not a location reported
                    // by S3.
                    continuation.resume(ossParams.accessUrl)
                } else if ((state == TransferState.FAILED || state == TransferState.CANCELED) && continuation.isActive) {
                    continuation.resume("")
                }
            }
        })
    }

    // 上传文件到 AWS S3 的函数
    suspend fun uploadGifAwsCheerful(
        path: String?,
        file: File? = null,
        ossParams: OssParams,
        onProgress: ((progress: Int) -> Unit)? = null
    ): String {
        // A null path with no file returns "" without building a client or contacting S3.
        if (path == null && file == null) return ""
        // Unlike the image path, nothing is decoded or re-encoded here. The file, or the file at
        // path, is uploaded byte for byte.
        return suspendCancellableCoroutine { continuation ->
            // 使用 AWS SDK 初始化 S3 客户端
            val credentials = BasicSessionCredentials(
                ossParams.accessKey,
                ossParams.accessSecret,
                ossParams.securityToken
            )
            val s3Client = AmazonS3Client(
                credentials,
                Region.getRegion(ossParams.region)
            )
            // 初始化 TransferUtility
            val transferUtility: TransferUtility = TransferUtility.builder().context(CheerfulApp.application).defaultBucket(ossParams.bucket)
                .s3Client(s3Client).build()

            // 创建文件对象
            val fileToUpload = file ?: File(path!!)

            // 开始上传到 S3 的 bucket 中
            val fileFullName = ossParams.filePath
            val uploadObserver = transferUtility.upload(
                ossParams.bucket,
                fileFullName,
                fileToUpload
            )

            // Resumes in the same way as the image upload: onError and COMPLETED resume directly,
            // and FAILED or CANCELED resume with "" only while the continuation is still active.
            uploadObserver.setTransferListener(object : TransferListener {
                override fun onError(id: Int, ex: Exception?) {
                    "onStateChanged error ${ex?.message}".logE()
                    continuation.resume("")
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    scopeMain {
                        // Gives the same integer percentage as the image upload; for example, 1000
                        // of 4000 bytes gives 25.
                        onProgress?.invoke((bytesCurrent * 100 / bytesTotal).toInt())
                    }
                }

                override fun onStateChanged(id: Int, state: TransferState?) {
                    "onStateChanged state $state".logE()
                    if (state == TransferState.COMPLETED) {
                        continuation.resume(ossParams.accessUrl)
                    } else if ((state == TransferState.FAILED || state == TransferState.CANCELED) && continuation.isActive) {
                        continuation.resume("")
                    }
                }
            })
        }
    }

    // 将 Uri 转换为 Bitmap
    private fun uriToBitmapCheerful(context: Context, uri: Uri): Bitmap? {
        // Both values are declared outside runCatching so the stream can be closed afterwards,
        // whether or not decoding threw.
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        runCatching {
            inputStream = context.contentResolver.openInputStream(uri)
            // If openInputStream returns null or the data is not a decodable image, the bitmap
            // stays null. The caller then falls back to a path lookup.
            bitmap = BitmapFactory.decodeStream(inputStream) // 从输入流解码成 Bitmap
        }
        // 无论解码是否成功都关闭输入流
        inputStream?.close()
        return bitmap
    }

    /**
     * 上传文件
     *  @param uri 本地资源uri
     * @param file 可以直接传file
     * @param productId 上传配置的产品 id
     */
    suspend fun uploadFileCheerful(
        uri: Uri? = null,
        file: File? = null,
        productId: String = Cheerful_ConfigUtils.getConfigByKey("imageProductId").defaultValue(Cheerful_GlobalConst.appImageProductId),
        onProgress: ((progress: Int) -> Unit)? = null,
        onResult: ((accessUrl: String?) -> Unit)? = null): String? {
        // Suspends until the launched coroutine resumes it. Each branch inside resumes once, with
        // a URL or "", so the String? result is never null on these paths.
        return suspendCancellableCoroutine { continuation ->
            globalLaunch({
                runCatching {
                    showLoading()
                    // The resource name is the user id, an underscore, the current milliseconds
                    // and ".jpg"; for example, user 42 at 1000 ms gives "42_1000.jpg".
                    val resName = Cheerful_UserManager.userInfo?.userId + "_${System.currentTimeMillis()}" + ".jpg"
                    //获取 oss meta 信息
                    val data = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
                        .getUploadConfig(resName, productId).data
                    // Only "aws" configs lead to an upload. A null config or any other ossType
                    // resumes with "" without touching S3.
                    if (data != null && data.ossType == "aws") {
                        val res = uploadFileAwsCheerful(uri, file, data, onProgress)
                        continuation.resume(res)
                    } else {
                        val res = ""
                        continuation.resume(res)
                    }
                }.onFailure {
                    // Any error from the config request or the upload is logged, shown as a
                    // centred toast with its message, and returned as "".
                    it.message?.logE()
                    toastCenter(it.message)
                    continuation.resume("")
                }
                // This runs after both the success and failure branches, because runCatching has
                // already absorbed any exception.
                dismissLoading()
            })
        }
    }

    suspend fun uploadGifCheerful(
        path: String? = null,
        file: File? = null,
        productId: String = Cheerful_ConfigUtils.getConfigByKey("imageProductId").defaultValue(Cheerful_GlobalConst.appImageProductId),
        onProgress: ((progress: Int) -> Unit)? = null,
        onResult: ((accessUrl: String?) -> Unit)? = null): String? {
        // Follows the same flow as uploadFileCheerful but passes a path to uploadGifAwsCheerful.
        // The resource name also ends in ".jpg".
        return suspendCancellableCoroutine { continuation ->
            globalLaunch({
                runCatching {
                    showLoading()
                    val resName = Cheerful_UserManager.userInfo?.userId + "_${System.currentTimeMillis()}" + ".jpg"
                    //获取 oss meta 信息
                    val data = Cheerful_HttpClient.retrofit.create(Cheerful_CommonApi::class.java)
                        .getUploadConfig(resName, productId).data
                    // A null config or a non-"aws" ossType resumes with "". With an "aws" config,
                    // a null path and null file also give "" without contacting S3.
                    if (data != null && data.ossType == "aws") {
                        val res = uploadGifAwsCheerful(path, file, data, onProgress)
                        continuation.resume(res)
                    } else {
                        val res = ""
                        continuation.resume(res)
                    }
                }.onFailure {
                    it.message?.logE()
                    // The message is shown to the user as a centred toast as well as logged,
                    // before the caller receives "".
                    toastCenter(it.message)
                    continuation.resume("")
                }
                dismissLoading()
            })
        }
    }
}
