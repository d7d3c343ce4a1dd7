/*
 * Pairs the capture type from the request with its crop data.
 */
package com.tb.live.utils

import com.canhub.cropper.CropImageView.CropResult as v_2

class ImageCaptureResult(
    val type: ImageCaptureType,
    val data: v_2
)
