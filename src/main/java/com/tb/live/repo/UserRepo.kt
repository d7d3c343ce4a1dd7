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
        withContext(dispatcher) { com.tb.live.repo.queryCallConfig() }
    }

    suspend fun follow(uid: Int) {
        withContext(dispatcher) { com.tb.live.repo.follow(uid) }
    }

    suspend fun unfollow(uid: Int) {
        withContext(dispatcher) { com.tb.live.repo.unfollow(uid) }
    }

    suspend fun block(uid: Int) = withContext(dispatcher) { com.tb.live.repo.block(uid) }

    suspend fun unblock(uid: Int) = withContext(dispatcher) { com.tb.live.repo.unblock(uid) }

    suspend fun fetchBill(body: CoinBody) = withContext(dispatcher) { com.tb.live.repo.fetchBill(body) }

    suspend fun updateAnchorInfoV1(params: Map<String, Any>) =
        withContext(dispatcher) { com.tb.live.repo.updateAnchorInfoV1(params) }

    suspend fun withdrawal() = withContext(dispatcher) { com.tb.live.repo.withdrawal() }

    suspend fun fetchDollar() = withContext(dispatcher) { com.tb.live.repo.fetchDollar() }

    suspend fun fetchUserInfo(uid: Int) = withContext(dispatcher) { com.tb.live.repo.fetchUserInfo(uid) }

    suspend fun fetchWeeklyIncomeDetail(
        week: Int, uid: Int
    ) = withContext(dispatcher) { com.tb.live.repo.fetchWeeklyIncomeDetail(week, uid) }

    suspend fun fetchWeekData() = withContext(dispatcher) { com.tb.live.repo.fetchWeekData() }

    suspend fun fetchTrafficLevelData() = withContext(dispatcher) { com.tb.live.repo.fetchTrafficLevelData() }

    suspend fun callOut(uid: Int) = withContext(dispatcher) { com.tb.live.repo.callOut(uid) }

    suspend fun fetchSenWords() = withContext(dispatcher) { com.tb.live.repo.fetchSenWords() }

    suspend fun fetchFollowedUsers(age: Int) = withContext(dispatcher) { com.tb.live.repo.fetchFollowedUsers(age) }

    suspend fun fetchFenSiList(page: Int) = withContext(dispatcher) { com.tb.live.repo.fetchFenSiList(page) }

}
