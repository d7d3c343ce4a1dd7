/*
 * Re-encodes a video with FFmpeg through RxFFmpeg and exposes the outcome as a Flow of Int.
 * Collecting cropVideo starts the command, and the subscriber callbacks feed the flow: success
 * emits 100 and completes, while a cancel or an error cancels the flow with a
 * CancellationException.
 */
package com.tb.live.utils

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object CropVideoManager {
    private val logger = getLogger()

    /**
     * Arguments follow FFmpeg order: the input, then a frame rate of 30, x264 with constant rate
     * factor 30 and the superfast preset, and the output path last.
     */
    private fun getCMDBuilder(inPath: String, outPath: String): Array<String?> {
        val cmdList = RxFFmpegCommandList()
        cmdList.append("-i")
        cmdList.append(inPath)
        cmdList.append("-r")
        cmdList.append("30")
        cmdList.append("-crf")
        cmdList.append("30")
        cmdList.append("-vcodec")
        cmdList.append("libx264")
        cmdList.append("-preset")
        cmdList.append("superfast")//  快速编码
        cmdList.append(outPath)
        return cmdList.build()
    }

    fun cropVideo(inPath: String, outPath: String): Flow<Int> = callbackFlow {
        val subscriber = RxFFmpegInvoke.getInstance().runCommandRxJava(getCMDBuilder(inPath, outPath))
            .subscribeWith(object : RxFFmpegSubscriber() {
                override fun onFinish() {
                    logger.e("Real-Crop: 压缩完成")
                    trySend(100)
                    close()
                }

                // Progress is only logged, so a successful run yields the single value 100.
                override fun onProgress(progress: Int, progressTime: Long) {
                    logger.e("Real-Crop: 压缩进度 --> progress:$progress progressTime:$progressTime")
                }

                override fun onCancel() {
                    logger.e("Real-Crop: 压缩-取消")
                    val exception = Exception("onCancel")
                    // Cancelling the producer scope ends the flow; the cause carries the reason,
                    // "onCancel" here or the FFmpeg message in onError.
                    cancel(CancellationException("onCancel").apply { initCause(exception) })
                    close()
                }

                override fun onError(message: String) {
                    logger.e("Real-Crop: 压缩失败 --> $message")
                    val exception = Exception(message)
                    cancel(CancellationException(message).apply { initCause(exception) })
                    close()
                }
            })
        // The producer stays open until a callback closes it or the collector stops, and either
        // way the FFmpeg subscription is disposed.
        awaitClose { subscriber.dispose() }
    }

}
