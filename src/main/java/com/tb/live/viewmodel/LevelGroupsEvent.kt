/*
 * User list group event: the level tabs to show, recomputed from the account's traffic level.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.LevelGroupBean

data class LevelGroupsEvent(val groups: List<LevelGroupBean>) : AppViewModelEvent()
