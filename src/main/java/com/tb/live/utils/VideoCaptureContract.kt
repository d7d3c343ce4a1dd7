/*
 * Opens the system video-capture screen with high quality, a 30-second limit and a 10 MiB size
 * limit, then pairs the returned Uri with the launch's capture type.
 */
package com.tb.live.utils

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class VideoCaptureContract : ActivityResultContract<VideoCaptureOption, VideoCaptureResult>() {
    /**
     * createIntent sets this and parseResult reads it, so parseResult on an instance that never
     * built an intent throws.
     */
    private lateinit var type: VideoCaptureType

    override fun createIntent(context: Context, input: VideoCaptureOption): Intent {
        type = input.type
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024L);
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): VideoCaptureResult {
        return VideoCaptureResult(type, resultCode, intent?.data)
    }
}
