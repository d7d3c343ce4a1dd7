/*
 * Groups the video, image and greet MediaGroup lists into one state value, printed as UiState.
 */
package com.tb.live.viewmodel

import com.tb.live.adapter.MediaGroup

data class MediaGreetState(val videos:List<MediaGroup>,val images:List<MediaGroup>,val greet:List<MediaGroup>) {
    override fun toString(): String = "UiState(videos=$videos, images=$images, greet=$greet)"
}
