package com.valravia.base

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked Uri into a file path that File can open.
 */
object Cheerful_UriToPathUtil {

    /**
     * A file Uri gives its path. A content Uri is copied into the app cache (under its display
     * name) and that copy's path is returned. Null when the Uri cannot be read.
     */
    fun getFilePathByUri(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return runCatching {
            var name = "picked_${System.currentTimeMillis()}"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }?.let { n -> name = n }
            }
            val target = File(context.cacheDir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        }.getOrNull()
    }
}
