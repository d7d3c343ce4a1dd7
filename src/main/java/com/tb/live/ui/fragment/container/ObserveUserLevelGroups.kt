/*
 * Observes the session's accountFailedEvent through LevelFilterFlow into LevelGroupsCollector
 * tagged 1, and rebuilds level filter groups from a level string. The adapter gets the new list
 * before the lock flag and onLevelGroupsUpdated run.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.utils.HomeLevelFilterHelper
import common.sessionHolder

suspend fun UserConversationFragment.observeLevelGroups() {
    val account = sessionHolder()
    kotlinx.coroutines.flow.h.k(LevelFilterFlow(account.accountFailedEvent, 1))
        .collect(LevelGroupsCollector(this, 1))
}

// Rebuilds the level groups and updates whether the selected level is locked.
internal suspend fun UserConversationFragment.updateLevelGroups(level: String) {
    val groups = HomeLevelFilterHelper.createLevelGroups(level)
    levelGroupAdapter.submitList(groups)
    // If no group has selectedLevelParam, firstOrNull yields null, so the level counts as
    // unlocked.
    isSelectedLevelLocked = groups.firstOrNull { it.param == selectedLevelParam }?.isLock == true
    onLevelGroupsUpdated()
}
