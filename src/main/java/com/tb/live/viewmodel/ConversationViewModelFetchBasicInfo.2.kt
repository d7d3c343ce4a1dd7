package com.tb.live.viewmodel

import com.tb.live.ext.safeLaunchInViewModel

internal suspend fun ConversationViewModel.fetchBasicInfo(userId: String) {
    // Only one job per user id while its entry stays recorded.
    if (!pendingRequests.containsKey(userId)) {
        val job = safeLaunchInViewModel { fetchBasicInfoJob(userId) }
        pendingRequests[userId] = job
    }
}
