/*
 * Tags a capture request; the contract carries the tag through to the result unchanged.
 */
package com.tb.live.utils

enum class ImageCaptureType{
    AVATAR,IMAGE_NORMAL,IMAGE_SEXY,IMAGE_HOT
}
