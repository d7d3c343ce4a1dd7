/*
 * Uploads picked images and videos to object storage. For each item it gets upload parameters (a
 * resource key and, for videos, a cover key), puts the file bytes under the resource key, and for
 * videos also puts a JPEG of one frame under the cover key. The top-level uploadMedia runs one
 * upload per item and marks each item that succeeds. MediaUploadUtil.uploadMedia goes through
 * uploadSingleMedia, compressing videos first, and hands the successful results in picked order to
 * a block. The media type comes from the path suffix.
 */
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
import com.tb.live.entity.SortUploadMediaResult
import com.tb.live.entity.UploadMediaBody
import com.tb.live.ext.compressOwnerScopeVideo
import com.tb.live.utils.getLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Suffix checks are case-sensitive, so photo.JPG gets application/octet-stream.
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
    // The whole file is read into memory: the cut path with compression, otherwise the real path.
    val fileBytes = File(if (isCompresses) media.cutPath else media.realPath).readBytes()
    val requestBody = fileBytes.toRequestBody(mimeType.toMediaTypeOrNull())
    com.tb.live.AccountContext.instance!!.s3Client.putFileWithResult(uploadInfo.resource, requestBody)
}

// 上传媒体文件的函数
suspend fun uploadMedia(list: MutableList<LocalMedia>, isCompresses: Boolean, r: suspend (Int) -> UploadMediaResultBody) {
    // Items upload concurrently on the IO dispatcher, and the call returns once all have finished.
    val deferredList = ArrayList<Deferred<Any>>()
    withContext(Dispatchers.IO) {
        list.forEach { item ->
            async {
                val path = if (isCompresses) item.cutPath else item.realPath
                val uploadInfo = r(isUnknownMediaType(path))
                val mimeType = getMimeType(path)
                // Only .mp4 paths take the video route with a cover frame. Other video suffixes
                // are sent as plain files, even though r was called with type 0 for them.
                if (path.endsWith(".mp4")) {
                    val bitmap = extractVideoFrame(if (isCompresses) Uri.parse(item.cutPath) else Uri.fromFile(
                        File(item.realPath)))
                    // A missing frame or a failed video upload leaves the item unmarked without
                    // failing the batch. An exception from r or uploadFile cancels the other
                    // uploads and is thrown from uploadMedia.
                    if (bitmap == null || !uploadVideo2s3(path, mimeType, uploadInfo, bitmap)) {
                        return@async
                    }
                } else {
                    uploadFile(isCompresses, item, mimeType, uploadInfo)
                }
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

suspend fun uploadVideo2s3(path:String, mimeType:String, uploadInfo: UploadMediaResultBody, bitmap: Bitmap):Boolean {
    return try {
        val videoBytes = File(path).readBytes()
        val videoRequestBody = videoBytes.toRequestBody(mimeType.toMediaTypeOrNull())
        // The video goes first. If it succeeds and the cover then fails, false is returned
        // although the video is already stored.
        com.tb.live.AccountContext.instance!!.s3Client.putFileWithResult(uploadInfo.resource, videoRequestBody)

        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val coverImageBytes = outputStream.toByteArray()
        val imageRequestBody = coverImageBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        com.tb.live.AccountContext.instance!!.s3Client.putFileWithResult(uploadInfo.cover.orEmpty(), imageRequestBody)
        true
    } catch (e: Throwable) {
        false
    }
}

// Videos give 0, images and everything else 1.
fun isUnknownMediaType(req: String): Int =
    when {
        // Image suffixes and unknown ones give the same value, so only the video suffixes change
        // the result; the checks are case-sensitive.
        req.endsWith(".jpg") || req.endsWith(".jpeg") ||
                req.endsWith(".png") || req.endsWith(".gif") -> 1
        req.endsWith(".mp4") || req.endsWith(".avi") ||
                req.endsWith(".mov") || req.endsWith(".mkv") || req.endsWith(".webm") -> 0
        else -> 1
    }


fun extractVideoFrame(uri: Uri): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(LiveApplication.appInstance, uri)
        retriever.frameAtTime
    } catch (e: Exception) {
        // A source that cannot be read gives null instead of an exception, and the finally block
        // still releases the retriever.
        e.printStackTrace()
        null
    } finally {
        retriever.release() // 释放资源
    }
}

/**
 * Uploads picked media concurrently and hands the results, in the picked order, to a block.
 */
object MediaUploadUtil {
    /**
     * 上传单个媒体文件（图片直接上传，视频经历封面提取 + 压缩 + 上传到 S3）。
     *
     * @param localMedia 本地媒体文件信息
     * @param isCut 是否需要裁切
     * @param sort 排序索引，用于后续按原始顺序排列结果
     * @return 上传成功时返回包含排序和结果的 [SortUploadMediaResult]，失败或跳过返回 null
     */
    private suspend fun CoroutineScope.uploadSingleMedia(
        localMedia: LocalMedia, isCut: Boolean, sort: Int
    ): SortUploadMediaResult? {
        val fileName = localMedia.fileName
        // An item without a file name is skipped and yields null.
        if (fileName.isNullOrEmpty()) return null
        return try {
            val fileType = isUnknownMediaType(fileName)
            // 获取上传参数
            val result = liveService().getUploadParams(UploadMediaBody(filename = fileName, fileType = fileType))
            // Data that is not an UploadMediaResultBody throws here and, like any other failure
            // below, turns into null.
            val uploadMediaResultBody: UploadMediaResultBody = (result.data as UploadMediaResultBody)

            uploadMediaResultBody.fileType = fileType
            val fileMimeType = getMimeType(fileName)

            // Type 1 (images and unknown suffixes) is uploaded as is, from the cut path when isCut
            // is set.
            if (fileType == 1) {
                uploadFile(isCut, localMedia, fileMimeType, uploadMediaResultBody)
                SortUploadMediaResult(sort, uploadMediaResultBody)
            } else {
                // The cover frame always comes from the real path, even when the video is
                // compressed.
                val videoImage: Bitmap? = extractVideoFrame(Uri.fromFile(File(localMedia.realPath)))
                // A video needs both a cover key and a frame; without either one it is skipped.
                if (uploadMediaResultBody.cover.isNullOrEmpty() || videoImage == null) {
                    null
                } else {
                    var videoUploadOK = false
                    localMedia.compressOwnerScopeVideo({ path ->
                        getLogger().e("++++ 视频压缩成功并上传")
                        videoUploadOK = uploadVideo2s3(path, fileMimeType, uploadMediaResultBody, videoImage)
                    }, {
                        // 压缩失败时直接上传原视频
                        getLogger().e("++++ 视频压缩失败")
                        videoUploadOK =
                            uploadVideo2s3(localMedia.realPath, fileMimeType, uploadMediaResultBody, videoImage)
                    })
                    // The flag is true only if a callback set it before compressOwnerScopeVideo
                    // returned. Compressed output is uploaded from its own path, and a failed
                    // compression sends the original.
                    if (videoUploadOK) {
                        SortUploadMediaResult(sort, uploadMediaResultBody)
                    } else {
                        null
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 并发上传所有媒体文件，按原始顺序把上传结果交给 [block]。
     */
    internal suspend fun uploadMedia(
        resource: List<LocalMedia>, isCut: Boolean, block: suspend (ArrayList<UploadMediaResultBody>) -> Unit
    ) {
        // coroutineScope waits for every child. uploadSingleMedia catches every throwable, so one
        // failed item does not cancel the others.
        coroutineScope {
            val resultList = arrayListOf<Deferred<SortUploadMediaResult?>>()
            resource.forEachIndexed { index, value ->
                resultList.add(async { uploadSingleMedia(value, isCut, index) })
            }
            val data: ArrayList<SortUploadMediaResult> = arrayListOf()
            // Failed or skipped items are dropped, so the list can be shorter than the input. For
            // picks a, b and c where b fails, block gets the results of a and c (positions 0 and
            // 2), in that order.
            resultList.forEach { item ->
                item.await()?.let { data.add(it) }
            }
            val result: ArrayList<UploadMediaResultBody> =
                data.sortedWith { t, t1 -> t.position.compareTo(t1.position) }
                    .mapTo(arrayListOf<UploadMediaResultBody>()) { item: SortUploadMediaResult -> item.result }
            block.invoke(result)
        }
    }
}
