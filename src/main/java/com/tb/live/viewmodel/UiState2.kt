/*
 * Holds the video, image and greet lists; toString prints it as UiState.
 */
package com.tb.live.viewmodel

data class UiState2(
    val videos: List<*>,
    val images: List<*>,
    val greet: List<*>
) {
    override fun toString(): String =
        "UiState(videos=$videos, images=$images, greet=$greet)"
}
