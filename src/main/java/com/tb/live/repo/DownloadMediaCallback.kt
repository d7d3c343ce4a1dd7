/*
 * Logs each stage of a media message download, using debug for success and progress, warning for
 * cancellation and error for failures.
 */
package com.tb.live.repo

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

class DownloadMediaCallback : IRongCoreCallback.IDownloadMediaMessageCallback {
    override fun onSuccess(message: Message) {
        MessageRepository.logger.d("Download media success: ${message.uId} - ${message.objectName}")
    }

    override fun onError(message: Message, code: IRongCoreEnum.CoreErrorCode) {
        MessageRepository.logger.e(
            buildString {
                // Unlike the other messages, this one identifies the message by messageId and
                // appends the numeric error code.
                append("Download error: ${message.messageId} - ${message.objectName} - ${code.code}")
            }
        )
    }

    override fun onCanceled(message: Message) {
        MessageRepository.logger.w("Download media message file cancel: ${message.uId} - ${message.objectName}")
    }

    override fun onProgress(message: Message, progress: Int) {
        // This runs once per progress update, so long downloads produce many lines.
        MessageRepository.logger.d("Download progress: ${message.uId} - ${message.objectName} - $progress")
    }

}
