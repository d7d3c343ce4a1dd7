/*
 * Observes the session's accountFailedEvent through LevelFilterFlow into LevelGroupsCollector
 * tagged 1, and rebuilds level filter groups from a level string. The adapter gets the new list
 * before the lock flag and onLevelGroupsUpdated run.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.utils.HomeLevelFilterHelper
import session.sessionHolder
import com.tb.live.db.model.Account
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun UserConversationFragment.observeLevelGroups() {
    val account = sessionHolder()
    account.accountState.map { TrafficLevelUiHelper.normalizeLevel((it as Account?)?.showLevel) }.distinctUntilChanged()
        .collect(LevelGroupsCollector(this, 1))
}

// Rebuilds the level groups and updates whether the selected level is locked.
internal suspend fun UserConversationFragment.updateLevelGroups(level: String) {
    val groups = HomeLevelFilterHelper.createLevelGroups(level)
    levelAdapter.submitList(groups)
    // If no group has selectedLevelParam, firstOrNull yields null, so the level counts as
    // unlocked.
    homeLocked = groups.firstOrNull { it.param == levelFilter }?.isLock == true
    refreshContent()
}
