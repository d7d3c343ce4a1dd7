/*
 * Wraps a list of announcements as one immutable UI state value.
 */
package com.tb.live.viewmodel

import com.tb.live.db.model.Announcement

data class AnnouncementUiState(val announcements: List<Announcement>) {
    override fun toString(): String = "UiState(announcements=$announcements)"
}
