/*
 * Recomputes level groups whenever the account's showLevel changes and broadcasts them as
 * LevelGroupsEvent through a shared flow.
 */
package com.tb.live.viewmodel

import androidx.lifecycle.ViewModel
import com.tb.live.AccountContext
import com.tb.live.db.model.Account
import com.tb.live.ext.launchSafely
import com.tb.live.utils.HomeLevelFilterHelper
import com.tb.live.utils.TrafficLevelUiHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import session.SessionHolder

/**
 * 列表页面二级分组的viewmodel，负责跟进系统设置计算LevelGroup
 */
class UserListGroupViewModel : ViewModel() {

    /**
     * Keeps the last level groups for a collector that subscribes later: the fragment asks for
     * them in onViewCreated but collects only once started.
     */
    private val events = MutableSharedFlow<AppViewModelEvent>(replay = 1)
    val uiEvent = events.asSharedFlow()

    init {
        launchSafely {
            val accountContext = SessionHolder.accountContext()
            // distinctUntilChanged skips repeated showLevel values, so unrelated account updates
            // cause no recompute; the first collected value always causes one.
            accountContext.accountState
                .map { (it as? Account)?.showLevel }
                .distinctUntilChanged()
                .collect {
                    fetchLevelConfigList()
                }
        }
    }


    /**
     * 每当流量等级改变时，重新计算
     */
    fun fetchLevelConfigList() {
        launchSafely {
            // The level is read again from AccountContext.getInstance rather than taken from the
            // collected value, so it can be null.
            val current = AccountContext.instance?.account?.showLevel
            val sysCurrent = TrafficLevelUiHelper.normalizeLevel(current)
            // 可能的不同流量等级的主播
            val groups = HomeLevelFilterHelper.createLevelGroups(sysCurrent)
            events.emit(LevelGroupsEvent(groups))
        }
    }

}
