/*
 * A singleton of suspend entry points that each run one matching task function on the IO
 * dispatcher, so callers can await blocking work without holding their own thread. Every method
 * follows the same withContext pattern and shares no state beyond the dispatcher.
 */
package com.tb.live.repo

import com.tb.live.bean.CoinBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserRepo {

    private val dispatcher = Dispatchers.IO

    /**
     * A block body discards the task's result, so this method returns Unit, and follow and
     * unfollow do the same. The expression-bodied methods below return whatever their task
     * returns.
     */
    suspend fun queryCallConfig() {
        withContext(dispatcher) { queryCallConfigTask() }
    }

    suspend fun follow(uid: Int) {
        withContext(dispatcher) { followTask(uid) }
    }

    suspend fun unfollow(uid: Int) {
        withContext(dispatcher) { unfollowTask(uid) }
    }

    suspend fun block(uid: Int) = withContext(dispatcher) { blockTask(uid) }

    suspend fun unblock(uid: Int) = withContext(dispatcher) { unblockTask(uid) }

    suspend fun fetchBill(body: CoinBody) = withContext(dispatcher) { fetchBillTask(body) }

    suspend fun updateAnchorInfoV1(param: LinkedHashMap<Any, Any>) =
        withContext(dispatcher) { updateAnchorInfoV1Task(param) }

    suspend fun withdrawal() = withContext(dispatcher) { withdrawalTask() }

    suspend fun fetchDollar() = withContext(dispatcher) { fetchDollarTask() }

    suspend fun fetchUserInfo(uid: Int) = withContext(dispatcher) { fetchUserInfoTask(uid) }

    suspend fun fetchWeeklyIncomeDetail(
        week: Int, uid: Int
    ) = withContext(dispatcher) { fetchWeeklyIncomeDetailTask(week, uid) }

    suspend fun fetchWeekData() = withContext(dispatcher) { fetchWeekDataTask() }

    suspend fun fetchTrafficLevelData() = withContext(dispatcher) { fetchTrafficLevelDataTask() }

    suspend fun callOut(uid: Int) = withContext(dispatcher) { callOutTask(uid) }

    suspend fun fetchSenWords() = withContext(dispatcher) { fetchSenWordsTask() }

    suspend fun fetchFollowedUsers(age: Int) = withContext(dispatcher) { fetchFollowedUsersTask(age) }

    suspend fun fetchFenSiList(page: Int) = withContext(dispatcher) { fetchFenSiListTask(page) }

}
