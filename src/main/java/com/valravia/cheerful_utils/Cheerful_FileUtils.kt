/*
 * Shrinks images to fit a pixel and byte budget, and saves views to the shared image gallery.
 * compressImageByPixel reads the source bounds, chooses an inSampleSize, decodes from the Uri or
 * the path, then passes the bitmap to compressImageByQuality, which lowers JPEG quality on a new
 * thread until the bytes fit maxSize and writes them under filesDir. Results reach the
 * CompressListener only through sendMsg: decode failures call it on the caller's thread, later
 * outcomes on the worker thread. saveToGallery renders a view with takeScreenshotOfView and
 * inserts it into MediaStore.
 */
package com.valravia.cheerful_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.valravia.CheerfulApp
import com.valravia.base.Cheerful_BaseApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

object Cheerful_FileUtils {
    /**
     * Target length in pixels for the longer side of a decoded image.
     */
    private const val maxPixel = 1200f
    /**
     * Byte limit for the JPEG output: 500 * 1024 = 512000 bytes.
     */
    private const val maxSize = 500 * 1024

    interface CompressListener {
        fun onCompressSuccess(imgPath: String?)
        fun onCompressFailed(imgPath: String?, msg: String?)
    }

    /**
     * 按比例压缩图片
     * @param uri         uri
     * @param listener    返回压缩图片路径
     */

    @Throws(FileNotFoundException::class)
    fun compressImageByPixel(
        activity: Activity,
        uri: Uri? = null,
        imgPath: String? = null,
        listener: CompressListener
    ) {
        val newOpts = BitmapFactory.Options()
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true
        // Bounds are always read from imgPath, even when a uri is given; if that decode fails the
        // sizes are not above maxPixel, so sampleSize stays 1.
        BitmapFactory.decodeFile(imgPath, newOpts)//此时返回bm为空

        newOpts.inJustDecodeBounds = false
        val w = newOpts.outWidth
        val h = newOpts.outHeight
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var sampleSize = 1 //sampleSize=1表示不缩放
        // A square image takes this branch. Example: 3000x2000 gives 3000/1200 = 2.5, truncated to
        // 2, plus 1 = 3; the decoder rounds 3 down to the power of two 2, giving 1500x1000.
        if (w >= h && w > maxPixel) { //如果宽度大的话根据宽度固定大小缩放
            sampleSize = (w.toFloat() / maxPixel).toInt()
            sampleSize += 1
        } else if (w < h && h > maxPixel) {//如果高度高的话根据高度固定大小缩放
            sampleSize = (h.toFloat() / maxPixel).toInt()
            sampleSize += 1
        }
        // These options only reach decodeFile below; uriToBitmap decodes at full size without
        // them.
        newOpts.inSampleSize = sampleSize//设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888
        newOpts.inPurgeable = true
        newOpts.inInputShareable = true
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        var bitmap = if (uri != null) uriToBitmap(
            CheerfulApp.application,
            uri
        ) else null
        // The uri wins when it decodes; the path is only tried when the uri is null or fails.
        if (bitmap == null) {
            // If nothing decodes, the listener is told of the failure.
            if (imgPath == null) {
                sendMsg(false, null, "decode failed", listener)
                return
            }
            bitmap = BitmapFactory.decodeFile(imgPath, newOpts)
            if (bitmap == null) {
                sendMsg(false, imgPath, "decode failed", listener)
                return
            }
        }
        // The quality step runs on its own thread, so on success this method returns before the
        // listener is called.
        compressImageByQuality(bitmap, listener)
        //压缩好比例大小后再进行质量压缩
    }

    private fun uriToBitmap(context: Context, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        var stream: InputStream? = null
        // Any exception while opening or decoding leaves bitmap null; closing is a separate step
        // so it still runs after a failure.
        runCatching {
            stream = context.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(stream)
        }
        runCatching { stream?.close() }
        return bitmap
    }

    /**
     * 质量压缩
     */
    private fun compressImageByQuality(
        bitmap: Bitmap?,
        listener: CompressListener
    ) {
        // A null bitmap returns without calling the listener.
        if (bitmap == null) return
        val thread: Thread = object : Thread() {
            override fun run() {
                val baos = ByteArrayOutputStream()
                var options = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val fullQualityBytes = baos.toByteArray()
                val size = fullQualityBytes.size
                "compressImageByQuality  $size  maxsize $maxSize"
                // Quality steps 100, 95, 90 and on down to 5, at most 19 re-encodes, stopping as
                // soon as the output fits.
                while (baos.toByteArray().size > maxSize) {  //循环判断如果压缩后图片是否大于500kb,大于继续压缩
                    // Reset so the buffer holds only the latest encoding, which is what gets
                    // written.
                    baos.reset() //重置baos即清空baos
                    options -= 5 //每次都减少5
                    if (options <= 5) {
                        options = 5
                    }
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        options,
                        baos
                    ) //这里压缩options%，把压缩后的数据存放到baos中
                    val compressedBytes = baos.toByteArray()
                    val compressedSize = compressedBytes.size
                    "compressImageByQuality  $compressedSize  maxsize $maxSize"
                    // At quality 5 the output is kept even if it is still above maxSize.
                    if (options == 5) {
                        break
                    }
                }
                // On any exception the stack trace is printed and the listener is told of the
                // failure.
                try {

                    // saveBitmapToPrivateStorage only builds the path under filesDir; the bytes
                    // are written by the stream below, which truncates any existing file.
                    val imageFile: File? = saveBitmapToPrivateStorage(
                        CheerfulApp.application,
                        bitmap, "temp_${System.currentTimeMillis()}.jpg"
                    )

                    // A null File fails here with a NullPointerException, caught below and
                    // reported as failure.
                    FileOutputStream(imageFile!!).use { fos ->
                        fos.write(baos.toByteArray())
                        fos.flush()
                    }
                    sendMsg(true, imageFile.path, null, listener)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendMsg(false, null, e.message, listener)
                }
            }
        }
        thread.start()
    }

    private fun sendMsg(
        isSuccess: Boolean,
        imagePath: String?,
        message: String?,
        listener: CompressListener
    ) {
        // Single point that maps the flag to a callback; message is dropped on success.
        if (isSuccess) listener.onCompressSuccess(imagePath) else listener.onCompressFailed(
            imagePath,
            message
        )
    }

    /**
     * 获取缓存路径
     *
     * @param context
     * @return
     */
    fun getPhotoCacheDir(context: Context, file: File): File {
        val cacheDir = context.cacheDir
        if (cacheDir != null) {
            val mCacheDir = File(cacheDir, "image_manager_disk_cache")
            // mkdirs returns false when the folder already exists, hence the second check; if a
            // plain file holds that name, the original file is returned.
            if (mCacheDir.mkdirs() || mCacheDir.exists() && mCacheDir.isDirectory) {
                // Only the name is kept and nothing is copied: "x/a.jpg" maps to
                // cache/image_manager_disk_cache/a.jpg.
                return File(mCacheDir, file.name)
            }
        }
        return file
    }

    /**
     * 描述：缩略图
     */
    private fun getThumbnailFile(file: File?): File? {
        // A null or missing file is returned as given.
        return if (file != null && file.exists()) getPhotoCacheDir(Cheerful_BaseApp.appContext, file) else file
    }

    /**
     * 在私有目录下创建文件
     *
     * @param context
     * @param bitmap
     * @param fileName
     * @return
     */

    private fun saveBitmapToPrivateStorage(context: Context, bitmap: Bitmap, fileName: String): File? = kotlin.runCatching {
        // runCatching turns any exception into null for the caller.
        val file = File(context.filesDir, fileName)
        file
    }.getOrNull()

    /**
     * 保存view到相册
     */
    @SuppressLint("NewApi")
    fun View.saveToGallery() {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        val bitmap = takeScreenshotOfView(this)
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // IS_PENDING hides the new row from other apps until it is cleared after the write.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        // insert may return null, which fails here.
        val outputStream = context.contentResolver.openOutputStream(uri!!)
        outputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Cleared so the update changes only IS_PENDING.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
        }
    }


    /**
     * 根据view得到bitmap
     */
    fun takeScreenshotOfView(view: View): Bitmap {
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
