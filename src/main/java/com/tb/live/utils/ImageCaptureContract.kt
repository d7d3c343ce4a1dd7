/*
 * Adapts the crop screen to the Activity Result API. The capture type from the input is stored in
 * a field and paired with the parsed crop result, so createIntent must run on this same instance
 * before parseResult.
 */
package com.tb.live.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImage.CancelledResult

class ImageCaptureContract: ActivityResultContract<ImageCaptureOption, ImageCaptureResult>() {
    private lateinit var type: ImageCaptureType

    override fun createIntent(context: Context, input: ImageCaptureOption): Intent {
        // parseResult reads this field; if createIntent has not run first, the lateinit access
        // throws.
        this.type = input.type
        return Intent(context, CropImageActivity::class.java).apply {
            // The crop options are nested in a Bundle under CROP_IMAGE_EXTRA_OPTIONS, which goes
            // under CROP_IMAGE_EXTRA_BUNDLE.
            this.putExtra(
                CropImage.CROP_IMAGE_EXTRA_BUNDLE,
                Bundle(2)
                    .apply {
                        this.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, input.getOption())
                    },
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ImageCaptureResult {
        val result = intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult
        // A missing result, a result of another type or a cancel all give m_2.k as data.
        if (result == null || resultCode == Activity.RESULT_CANCELED) {
            return ImageCaptureResult(type, CancelledResult)
        }
        return ImageCaptureResult(type, result)
    }
}
