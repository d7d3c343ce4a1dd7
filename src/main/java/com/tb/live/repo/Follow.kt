/*
 * Follows a user on the server, then sets the followed flag both in the local Room database and on
 * any cached User object. The server call comes first, so if it throws, neither the database nor
 * the cache is touched.
 */
package com.tb.live.repo

import androidx.room.CoroutinesRoom
import com.tb.live.bean.UidBody
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.UpdateFlagCallable
import com.tb.live.db.dao.UserDao_Impl
import com.tb.live.db.model.User

suspend fun follow(userUid: Int) {
    val api = liveService()
    api.addToUserList(UidBody(userUid)).data
    val dao = AppDatabaseHelper.db.userDao() as UserDao_Impl
    // Store the followed flag locally, then update the cached user
    CoroutinesRoom.execute(dao.__db, true, UpdateFlagCallable(dao, true, userUid.toString()))
    val user = UserRepository.userCache.get(userUid.toString()) as User?
    if (user != null) {
        user.followed = true
    }
}
