/*
 * Fetches a group's announcements from the API and returns the response's data list.
 */
package com.tb.live.repo

import com.tb.live.db.model.Announcement

suspend fun fetchAnnouncementsBody(groupId: String): List<Announcement> {
    return groupApi().getAnnouncements(groupId).data
}
