/*
 * Compresses a picked video into destPath through CropVideoManager, holding the shared mutex
 * (VideoSelectKt) so only one crop runs at a time among code that takes that lock.
 * Progress events drive the callbacks: 100 reports destPath as done, and a negative value
 * reports failure. A thrown error is printed and also reported as failure.
 */
package com.tb.live.ext

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.utils.CropVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun compressOwnerScopeVideo(
    media: LocalMedia,
    destPath: String,
    onError: suspend (String) -> Unit,
    completed: suspend (String) -> Unit,
): Result<Unit> {
    // Callbacks run in the caller's context while the lock is held, and the Result from
    // runCatching is returned.
    return mutex.withLock {
        runCatching {
            CropVideoManager.cropVideo(media.realPath, destPath)
                .collect { progress ->
                    when {
                        progress == 100 -> completed.invoke(destPath)
                        // Any other value, such as 3, matches neither branch and is skipped.
                        progress < 0 -> onError.invoke("Compressed file failed")
                    }
                }
        }.onFailure {
            it.printStackTrace()
            onError.invoke("Compressed file failed")
        }
    }
}

suspend fun compressVideo(
    media: LocalMedia,
    destPath: String,
    onError: (String) -> Unit,
    completed: (String) -> Unit,
): Unit = withContext(Dispatchers.IO) {
    // Work runs on the IO dispatcher, but each callback switches to Main, so callers may update
    // the UI from them.
    val lock = mutex
    lock.withLock {
        runCatching {
        CropVideoManager.cropVideo(media.realPath, destPath).collect { progress ->
            when {
                progress == 100 -> {
                    withContext(Dispatchers.Main) {
                        completed.invoke(destPath)
                    }
                }
                progress < 0 -> {
                    withContext(Dispatchers.Main) {
                        onError.invoke("Compressed file failed")
                    }
                }
            }
        }
        }.onFailure {
            it.printStackTrace()
            withContext(Dispatchers.Main) {
                onError.invoke("Compressed file failed")
            }
        }
    }
}
