package com.valravia.cheerful_utils.cheerful_svga

import java.io.File

/**
 * Files downloaded for effects and attachments.
 */
object Cheerful_AttachmentStore {

    /**
     * Deletes the file or folder (with its content) at [path]; true when nothing is left there.
     */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }
}
