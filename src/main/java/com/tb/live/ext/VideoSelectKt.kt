/*
 * Selects or records a single video through PictureSelector, and prepares a cache file before
 * handing a video to compression. Both compression entry points create that file first, and on
 * failure they call onError and return. The suspending one then waits on the IO dispatcher, while
 * the callback one launches on the application scope and returns at once.
 */
package com.tb.live.ext

import android.content.res.Configuration

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tb.live.LiveApplication
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.ui.fragment.ShareActionCallback
import com.tb.live.utils.GlideEngine

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

val mutex = Mutex()

/**
 * Compress video, suspending until the compression task finishes
 * @param media Selected media resource
 * @param onSuccess Callback on success
 * @param onError Callback on error
 */
suspend fun compressOwnerScopeVideo(
    media: LocalMedia,
    onSuccess: suspend (String) -> Unit,
    onError: suspend (String) -> Unit
) {

    val app = LiveApplication.appInstance
    // The name joins the current time in milliseconds with the media's file name, with no
    // separator, so time 1234 and name a.mp4 give <cache>/1234a.mp4.
    val path =
        app.cacheDir.absolutePath + "/" + System.currentTimeMillis() + media.fileName
    // Only a thrown exception reaches onError here; createNewFile returning false for an existing
    // file still counts as success. The return leaves this function before any compression starts.
    runCatching {
        File(path)
    }.getOrNull()?.let { file ->
        runCatching {
            file.createNewFile()
        }.getOrNull() ?: run {
            onError("Failed to create file")
            return
        }
    } ?: run {
        onError("Failed to create file")
        return
    }
    // Suspends until the four-argument overload returns; it is given the prepared path and runs on
    // the IO dispatcher.
    withContext(Dispatchers.IO) {
        compressOwnerScopeVideo(media, path, onError, onSuccess)

    }
}

/**
 * The same compression, called on the media itself.
 */
@JvmName("compressOwnerScopeVideoOf")
suspend fun LocalMedia.compressOwnerScopeVideo(
    onSuccess: suspend (String) -> Unit,
    onError: suspend (String) -> Unit
) = compressOwnerScopeVideo(this, onSuccess, onError)

/**
 * Compress video
 * @param media Selected media resource
 * @param onSuccess Callback on success
 * @param onError Callback on error
 */
fun compressVideo(
    media: LocalMedia,
    onSuccess: ShareActionCallback,
    onError: ShareActionCallback
) {
    val app = LiveApplication.appInstance
    // Unlike the suspending variant, this name always ends in .mp4 instead of the media's file
    // name.
    val path =
        app.cacheDir.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
    runCatching {
        File(path)
    }.getOrNull()?.let { file ->
        runCatching {
            file.createNewFile()
        }.getOrNull() ?: run {
            onError("Failed to create file")
            return
        }
    } ?: run {
        onError("Failed to create file")
        return
    }

    // Launched on the application scope, so this function returns before compression ends and the
    // ShareActionCallback values are called later from that coroutine.
    LiveApplication.appScope.launch {
        compressVideo(media, path, { onError(it) }, { onSuccess(it) })
    }
}


/**
 * Select video from gallery
 * @param onResult Callback containing selected media resources
 */
fun ModifyPhotoVideoFragment.selectVideoFromGallery(onResult: (List<LocalMedia>) -> Unit) {
    // Gallery picking allows one video and filters to 12 to 20 seconds, and recording inside the
    // picker is limited to the same range.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofVideo())
        .setSelectorUIStyle(PictureSelectorStyle())
        .setMaxSelectNum(1)
        .isPreviewVideo(true)
        .setDefaultLanguage(2)
        .setRecordVideoMaxSecond(20)
        .setRecordVideoMinSecond(12)
        .setFilterVideoMaxSecond(20)
        .setFilterVideoMinSecond(12)
        .setImageEngine(GlideEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                onResult(result)
            }

            override fun onCancel() {
            }
        })

}

/**
 * Shoot video
 * @param onResult Callback containing selected media resources
 */
fun FragmentActivity.recordVideo(onResult: (List<LocalMedia>) -> Unit) {
    // Direct camera capture, limited to 5 to 30 seconds and to portrait orientation.
    PictureSelector.create(this)
        .openCamera(SelectMimeType.ofVideo())
        .setDefaultLanguage(2)
        .setRecordVideoMaxSecond(30)
        .setRecordVideoMinSecond(5)
        .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                onResult(result)
            }

            override fun onCancel() {
            }
        })
}
