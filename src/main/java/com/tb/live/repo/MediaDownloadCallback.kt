/*
 * Logs each stage of a media message download to MessageRepository.logger: cancel as a warning, error as
 * an error, and progress and success as debug lines.
 */
package com.tb.live.repo

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

class MediaDownloadCallback : IRongCoreCallback.IDownloadMediaMessageCallback {

    override fun onCanceled(message: Message) {
        MessageRepository.logger.w(
            "Download media message file cancel: " + message.getUId() + " - " + message.getObjectName()
        )
    }

    /**
     * This callback identifies the message by getMessageId and appends the numeric error code,
     * while the other callbacks use getUId.
     */
    override fun onError(message: Message, code: IRongCoreEnum.CoreErrorCode) {
        MessageRepository.logger.e(
            "Download error: " + message.getMessageId() + " - " + message.getObjectName() + " - " + code.code
        )
    }

    override fun onProgress(message: Message, progress: Int) {
        MessageRepository.logger.d("Download progress: " + message.getUId() + " - " + message.getObjectName() + " - " + progress)
    }

    override fun onSuccess(message: Message) {
        MessageRepository.logger.d("Download media success: " + message.getUId() + " - " + message.getObjectName())
    }
}
