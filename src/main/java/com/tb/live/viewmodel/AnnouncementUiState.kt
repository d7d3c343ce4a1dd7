package com.tb.live.viewmodel

data class AnnouncementUiState(val announcements: List<Announcement>) {
    /**
     * Prints as UiState, the same label MediaGreetState uses.
     */
    override fun toString(): String = "UiState(announcements=$announcements)"
}
