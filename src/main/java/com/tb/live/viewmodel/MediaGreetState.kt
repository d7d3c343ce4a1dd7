package com.tb.live.viewmodel

data class MediaGreetState(val videos:List<AlbumList>,val images:List<AlbumList>,val greet:List<UiGreetEntry>) {
    /**
     * Printed as UiState, the same label AnnouncementUiState uses.
     */
    override fun toString(): String = "UiState(videos=$videos, images=$images, greet=$greet)"
}
