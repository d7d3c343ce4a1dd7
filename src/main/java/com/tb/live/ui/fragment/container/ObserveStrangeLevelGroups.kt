/*
 * Observes the session's accountFailedEvent through LevelFilterFlow into LevelGroupsCollector, and
 * rebuilds level filter groups from a level string. The groups are submitted to the adapter before
 * the lock flag is recomputed.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.utils.HomeLevelFilterHelper
import session.sessionHolder
import com.tb.live.db.model.Account
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun StrangeConversationFragment.observeLevelGroups() {
    val account = sessionHolder()
    account.accountState.map { TrafficLevelUiHelper.normalizeLevel((it as Account?)?.showLevel) }.distinctUntilChanged()
        .collect(LevelGroupsCollector(this, 0))
}

// Rebuilds the level groups and updates whether the selected level is locked.
internal suspend fun StrangeConversationFragment.updateLevelGroups(level: String) {
    val groups = HomeLevelFilterHelper.createLevelGroups(level)
    levelAdapter.submitList(groups)
    // This is false when no group matches selectedLevelParam, because a null isLock never equals
    // true.
    isLocked = groups.firstOrNull { it.param == levelFilter }?.isLock == true
    refreshList()
}
