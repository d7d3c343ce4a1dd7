/*
 * The user DAO's bulk save, callable with the caller's continuation: saveAll stores each user
 * (replacing rows of the same uid) in one transaction, off the main thread.
 */
package com.tb.live.db.dao

import androidx.room.withTransaction
import com.tb.live.db.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object UserDaoDefaults {
    /** Returns Unit, or the suspension marker when the continuation is resumed later. */
    @JvmStatic
    fun saveAll(dao: UserDao, users: List<User>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            (dao as UserDao_Impl).__db.withTransaction {
                for (user in users) {
                    dao.insertOrUpdateUser(user)
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
