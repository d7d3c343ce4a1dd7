/*
 * Fetches a group's announcements from the repository and replaces only the announcements field in
 * the view model's state.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.GroupRepository
import kotlinx.coroutines.flow.update

internal suspend fun AnnouncementViewModel.loadInitialAnnouncements(groupId: String) {
    val fetchedAnnouncements = GroupRepository.fetchAnnouncements(groupId)
    mutableState.update { snapshot -> snapshot.copy(announcements = fetchedAnnouncements) }
}
