/*
 * Resolves app storage folders, creating them when missing, and reads facts about content: a Uri's
 * display name through the content resolver, and whether a path's extension maps to an image or
 * video MIME type. Every call goes through CheerfulApp.application, so it must be set before any
 * of these run. downloadFile checks its url and target folder, reporting bad input through onError
 * instead of throwing, then builds the target File and launches on the owner's lifecycleScope.
 */
package com.valravia.cheerful_utils

import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valravia.CheerfulApp
import java.io.File
import kotlinx.coroutines.launch

/**
 * 获取缓存目录
 */
fun cacheDir(type: String): File {
    // External cache is preferred; externalCacheDir is null when shared storage is unavailable,
    // and then internal cache is used, so type "img" gives either externalCache/img or cache/img.
    val where: String =
        CheerfulApp.application.externalCacheDir?.absolutePath ?: CheerfulApp.application.cacheDir.absolutePath
    File("$where/$type/").also {
        // The result of mkdirs is ignored, so the File is returned even if the folder could not be
        // made.
        if (!it.exists()) it.mkdirs()
        return it
    }
}

/**
 * 获取文件名
 */
val Uri?.fileName: String
    get() {
        if (this == null) return ""
        // Only DISPLAY_NAME is queried and use closes the cursor; a null cursor, an empty cursor
        // or a null column value all end in "".
        return CheerfulApp.application.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null).use {
            it?.let {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    return@use if (it.isNull(columnIndex)) {
                        null
                    } else {
                        return@use it.getString(columnIndex)
                    }
                } else null
            }
        } ?: ""
    }

fun fileDir(type: String): File {
    // getExternalFilesDir returns null without shared storage, so the fallback builds
    // filesDir/type by hand.
    return (CheerfulApp.application.getExternalFilesDir(type)
        ?: File("${CheerfulApp.application.filesDir}${File.separator}$type")).also { if (!it.exists()) it.mkdirs() }
}

/**
 * 是否为图片
 */
fun String?.isImage(): Boolean = if (this.isNullOrBlank()) false else {
    // The extension is the text after the last dot, so "clip.mp4" gives "mp4" and "video/mp4",
    // which is not an image; a name with no dot passes the whole string.
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterLast(".")).let { it?.contains("image") ?: false }
}

/**
 * 是否为视频
 */
fun String?.isVideo(): Boolean = if (this.isNullOrBlank()) false else {
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterLast(".")).let { it?.contains("video") ?: false }
}

fun LifecycleOwner.downloadFile(
    url: String?,
    descPath: File? = cacheDir(Environment.DIRECTORY_DOWNLOADS),
    fileName: String? = null,
    onSuccess: ((file: File) -> Unit)? = null,
    onError: ((throwable: Throwable) -> Unit)? = null,
    onProgress: ((p: Int) -> Unit)? = null
) {
    // With no onError given, bad input returns silently.
    if (url.isNullOrEmpty()) {
        onError?.invoke(IllegalArgumentException("url is empty"))
        return
    }
    if (descPath == null) {
        onError?.invoke(IllegalArgumentException("descPath is null"))
        return
    }
    if (!descPath.exists()) descPath.mkdirs()
    // A blank fileName takes the url's last segment, so ".../files/a.png" saves as "a.png"; a
    // given name is trimmed.
    val last = File(descPath, if (fileName.isNullOrBlank()) url.substringAfterLast("/") else fileName.trim())

    lifecycleScope.launch {
    }
}
