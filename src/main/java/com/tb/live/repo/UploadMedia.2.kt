package com.tb.live.repo

import android.graphics.Bitmap
import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.entity.SortUploadMediaResult
import com.tb.live.entity.UploadMediaBody
import com.tb.live.entity.UploadMediaResultBody
import com.tb.live.ext.compressOwnerScopeVideo
import com.tb.live.utils.getLogger
import java.io.File
import kotlin.collections.A
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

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
    if (fileName.isNullOrEmpty()) return null
    return try {
        val fileType = isUnknownMediaType(fileName)
        // 获取上传参数
        val result = A.E().getUploadParams(UploadMediaBody(fileName = fileName, fileType = fileType))
        // A cast failure is caught below and the item yields null.
        val uploadMediaResultBody: UploadMediaResultBody = (result.data as UploadMediaResultBody)

        uploadMediaResultBody.fileType = fileType
        val fileMimeType = getMimeType(fileName)

        // fileType 1 uploads directly; any other value takes the video path.
        if (fileType == 1) {
            uploadFile(isCut, localMedia, fileMimeType, uploadMediaResultBody)
            SortUploadMediaResult(sort, uploadMediaResultBody)
        } else {
            val videoImage: Bitmap? = extractVideoFrame(Uri.fromFile(File(localMedia.realPath)))
            // A video is skipped when no cover target is returned or no frame could be extracted.
            if (uploadMediaResultBody.cover.isNullOrEmpty() || videoImage == null) {
                null
            } else {
                var videoUploadOK = false
                localMedia.compressOwnerScopeVideo({ path ->
                    getLogger().e("++++ 视频压缩成功并上传")
                    videoUploadOK = uploadVideoToS3(path, fileMimeType, uploadMediaResultBody, videoImage)
                }, {
                    // 压缩失败时直接上传原视频
                    getLogger().e("++++ 视频压缩失败")
                    videoUploadOK =
                        uploadVideoToS3(localMedia.realPath, fileMimeType, uploadMediaResultBody, videoImage)
                })
                // The flag is read only after compressOwnerScopeVideo returns; if no callback has
                // set it, the item is dropped.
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
    resource: List<LocalMedia>, isCut: Boolean, block: suspend (ArrayList<Any>) -> Unit
) {
    coroutineScope {
        val resultList = arrayListOf<Deferred<SortUploadMediaResult?>>()
        resource.forEachIndexed { index, value ->
            resultList.add(async { uploadSingleMedia(value, isCut, index) })
        }
        val data: ArrayList<SortUploadMediaResult> = arrayListOf()
        // Results are awaited in list order; null results are dropped, so the list can be shorter
        // than resource. Example: three files where the second fails give sortIds 0 and 2.
        resultList.forEach { item ->
            item.await()?.let { data.add(it) }
        }
        // Sorting by sortId keeps results in the caller's original order.
        val result: ArrayList<Any> =
            data.sortedWith { t, t1 -> t.sortId.compareTo(t1.sortId) }
                .mapTo(arrayListOf<Any>()) { item: SortUploadMediaResult -> item.result }
        block.invoke(result)
    }
}
