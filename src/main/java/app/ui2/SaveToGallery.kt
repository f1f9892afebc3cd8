/*
 * Loads an image by URL through Coil's shared image loader, turns it into a bitmap and stores it
 * as a JPEG at quality 95 in the shared Pictures/ywylite folder. Calling saveToGallery does no
 * work by itself; it returns a suspend block that the caller must run inside a coroutine scope. On
 * API 29 and above the image goes through a pending MediaStore row; below that it is written as a
 * plain file and then registered. Load and write failures reach the caller as exceptions, once any
 * partly written row or file has been removed.
 */
package app.ui2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 保存图片到系统相册（Coil 加载 → Bitmap → Android 10+ 写 MediaStore，旧版写外部公共图片目录）。
 * 返回 "Pictures/ywylite/文件名"；失败时抛出异常。
 */
fun saveToGallery(context: Context, url: String): suspend CoroutineScope.() -> String = {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = context.imageLoader.execute(request)
        val drawable = (result as? SuccessResult)?.drawable
            ?: throw IllegalStateException("图片加载失败")
        val bitmap = drawable.toBitmap()
        val fileName = "bgm_${System.currentTimeMillis()}.jpg"
        val galleryPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 用 MediaStore 写入 Pictures/ywylite，写入期间以 IS_PENDING 占位
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/ywylite")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            // insert returns null when the provider refuses the row, and that is turned into an
            // exception before any bytes are written.
            val insertedUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
            ) ?: throw IllegalStateException("无法写入相册")
            try {
                // If openOutputStream returns null, use never runs and the elvis throws, so a
                // missing stream is handled like a write error by the catch below.
                context.contentResolver.openOutputStream(insertedUri)?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                } ?: throw IllegalStateException("无法写入相册")
            } catch (error: Exception) {
                // The cleanup delete is wrapped in runCatching so a failure while deleting cannot
                // replace the original error that is rethrown next.
                runCatching { context.contentResolver.delete(insertedUri, null, null) }
                throw error
            }
            try {
                // 释放 IS_PENDING，图库才会扫描到
                context.contentResolver.update(insertedUri, ContentValues().apply {
                    put(MediaStore.Images.Media.IS_PENDING, 0)
                }, null, null)
            } catch (error: Exception) {
                runCatching { context.contentResolver.delete(insertedUri, null, null) }
                throw error
            }
            "Pictures/ywylite/$fileName"
        } else {
            // Android 9 及以下直接写外部公共图片目录
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "ywylite",
            )
            // An existing folder is reused; if the folder is missing and mkdirs returns false, the
            // save stops with an exception.
            if (!dir.exists() && !dir.mkdirs()) throw IllegalStateException("无法创建图片目录")
            // The name carries the current millisecond, so a second save in the same millisecond
            // would open the same file again.
            val file = File(dir, fileName)
            try {
                file.outputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                }
            } catch (error: Exception) {
                file.delete()
                throw error
            }
            // 写入后登记到 MediaStore，图片才会在图库显示；登记失败不影响结果
            try {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // DATA holds the absolute path so the new row points at the file just written;
                    // this column is set only on this pre-29 branch.
                    put(MediaStore.Images.Media.DATA, file.absolutePath)
                }
                // runCatching is what keeps a failed insert from reaching the caller.
                runCatching {
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
            } catch (error: Exception) {
                file.delete()
                throw error
            }
            "Pictures/ywylite/$fileName"
        }
        galleryPath
    }
