/*
 * Observes the session's accountFailedEvent through LevelFilterFlow into LevelGroupsCollector, and
 * rebuilds level filter groups from a level string. The groups are submitted to the adapter before
 * the lock flag is recomputed.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.utils.HomeLevelFilterHelper
import common.sessionHolder

internal suspend fun StrangeConversationFragment.observeLevelGroups() {
    val account = sessionHolder()
    kotlinx.coroutines.flow.h.k(LevelFilterFlow(account.accountFailedEvent, 0))
        .collect(LevelGroupsCollector(this, 0))
}

// Rebuilds the level groups and updates whether the selected level is locked.
internal suspend fun StrangeConversationFragment.updateLevelGroups(level: String) {
    val groups = HomeLevelFilterHelper.createLevelGroups(level)
    levelGroupAdapter.submitList(groups)
    // This is false when no group matches selectedLevelParam, because a null isLock never equals
    // true.
    isSelectedLevelLocked = groups.firstOrNull { it.param == selectedLevelParam }?.isLock == true
    onLevelGroupsUpdated()
}
