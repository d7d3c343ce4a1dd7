package com.tb.live.repo

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.LiveApplication
import com.tb.live.entity.UploadMediaResultBody
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Suffix matching is case-sensitive, so ".JPG" falls through to "application/octet-stream".
 */
fun getMimeType(path: String): String = when {
    path.endsWith(".jpg") || path.endsWith(".jpeg") -> "image/jpeg"
    path.endsWith(".png") -> "image/png"
    path.endsWith(".gif") -> "image/gif"
    path.endsWith(".mp4") -> "video/mp4"
    path.endsWith(".avi") -> "video/x-msvideo"
    path.endsWith(".mov") -> "video/quicktime"
    path.endsWith(".mkv") -> "video/x-matroska"
    path.endsWith(".webm") -> "video/webm"
    else -> "application/octet-stream"
}

suspend fun uploadFile(isCompresses: Boolean, media: LocalMedia, mimeType: String, uploadInfo: UploadMediaResultBody) {
    val fileBytes = File(if (isCompresses) media.cutPath else media.realPath).readBytes()
    val requestBody = fileBytes.toRequestBody(mimeType.toMediaTypeOrNull())
    kotlin.collections.A.j().s3Client.putFileWithResult(uploadInfo.resource, requestBody)
}

// 上传媒体文件的函数
suspend fun uploadMedia(list: MutableList<LocalMedia>, isCompresses: Boolean, r: suspend (Int) -> UploadMediaResultBody) {
    // Each item uploads in its own coroutine. awaitAll fails as soon as any upload throws.
    val deferredList = ArrayList<Deferred<Any>>()
    withContext(Dispatchers.IO) {
        list.forEach { item ->
            async {
                // Compressed media reads cutPath, otherwise realPath. The same choice is made in
                // uploadFile, so the two must stay in step.
                val path = if (isCompresses) item.cutPath else item.realPath
                // The callback receives 0 for video suffixes and 1 otherwise, and returns the
                // upload target.
                val uploadInfo = r(isUnknownMediaType(path))
                val mimeType = getMimeType(path)
                // Only ".mp4" gets a cover frame. Other video types go through uploadFile as plain
                // files.
                if (path.endsWith(".mp4")) {
                    // cutPath is parsed as a URI string, while realPath is a file path wrapped as
                    // a file URI.
                    val bitmap = extractVideoFrame(if (isCompresses) Uri.parse(item.cutPath) else Uri.fromFile(
                        File(item.realPath)))
                    if (bitmap != null) {
                        uploadVideo2s3(path, mimeType, uploadInfo, bitmap)
                    }
                } else {
                    uploadFile(isCompresses, item, mimeType, uploadInfo)
                }
                // These fields are set only after the upload call returns. An exception from
                // uploadFile leaves them unchanged.
                item.isUploaded = true
                item.resource = uploadInfo.resource
                item.uploadInfo = uploadInfo
            }.let { deferred ->
                deferredList.add(deferred)
            }
        }
        deferredList.awaitAll()
    }
}

/**
 * Uploads the video to uploadInfo.resource, then a JPEG cover to uploadInfo.cover, or to "" when
 * the cover is null. Any throwable yields false, and a failed video upload skips the cover.
 */
suspend fun uploadVideo2s3(path:String, mimeType:String, uploadInfo: UploadMediaResultBody, bitmap: Bitmap):Boolean {
    return try {
        val videoBytes = File(path).readBytes()
        val videoRequestBody = videoBytes.toRequestBody(mimeType.toMediaTypeOrNull())
        kotlin.collections.A.j().s3Client.putFileWithResult(uploadInfo.resource, videoRequestBody)

        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val coverImageBytes = outputStream.toByteArray()
        val imageRequestBody = coverImageBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        kotlin.collections.A.j().s3Client.putFileWithResult(uploadInfo.cover.orEmpty(), imageRequestBody)
        true
    } catch (e: Throwable) {
        false
    }
}

// Videos give 0, images and everything else 1.
fun isUnknownMediaType(req: String): Int =
    when {
        req.endsWith(".jpg") || req.endsWith(".jpeg") ||
                req.endsWith(".png") || req.endsWith(".gif") -> 1
        req.endsWith(".mp4") || req.endsWith(".avi") ||
                req.endsWith(".mov") || req.endsWith(".mkv") || req.endsWith(".webm") -> 0
        else -> 1
    }


fun extractVideoFrame(uri: Uri): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        // The retriever is released in finally on both the success and the failure path.
        retriever.setDataSource(LiveApplication.appInstance, uri)
        retriever.frameAtTime
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        retriever.release() // 释放资源
    }
}
