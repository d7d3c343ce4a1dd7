/*
 * Carries the capture type together with the crop options passed to createIntent.
 */
package com.tb.live.utils

import com.canhub.cropper.CropImageOptions as t_2

class ImageCaptureOption(
    val type: ImageCaptureType,
    private val option: t_2
) {
    fun getOption() = option
}
