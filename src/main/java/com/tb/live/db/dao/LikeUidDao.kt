/*
 * DAO of the like_uid table: looks up and stores the uids whose follow was already reported.
 */
package com.tb.live.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.tb.live.db.model.LikeUid

class LikeUidDao(@JvmField val database: RoomDatabase) {

    suspend fun findByUid(uid: String): LikeUid? {
        // The lookup runs on Room's non-transactional path and keeps only the first matching row,
        // giving null when no row holds this uid.
        return CoroutinesRoom.execute(database, false) {
            // The use block closes the cursor even if reading a column throws.
            database.query("SELECT uid, date FROM like_uid WHERE uid = ? LIMIT 1", arrayOf<Any?>(uid)).use {
                if (it.moveToFirst()) LikeUid(it.getString(0), it.getString(1)) else null
            }
        }
    }

    suspend fun insert(likeUid: LikeUid) {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing, so
        // storing the same uid twice keeps the newer date.
        CoroutinesRoom.execute(database, true) {
            database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO like_uid (uid, date) VALUES (?, ?)", arrayOf<Any?>(likeUid.uid, likeUid.date)
            )
        }
    }
}
