/*
 * The group DAO's transaction, callable with the caller's continuation: replaceGroups drops every
 * stored group and stores the given ones in one transaction, off the main thread.
 */
package com.tb.live.db.dao

import androidx.room.CoroutinesRoom
import com.tb.live.db.model.Group
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object GroupDaoTransactions {
    /** Returns Unit, or the suspension marker when the continuation is resumed later. */
    @JvmStatic
    fun replaceGroups(dao: GroupDao, groups: List<Group>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            CoroutinesRoom.execute(dao.database, true, Callable {
                dao.deleteAll()
                dao.insert(groups)
            })
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
