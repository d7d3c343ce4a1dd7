/*
 * Declares the Room queries on the user table, which reads, inserts, updates and deletes users by
 * uid, offers a Flow that emits again whenever the table changes, and marks a user as having sent
 * a message.
 */
package com.tb.live.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tb.live.db.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * REPLACE turns an insert with an existing uid into a replacement of that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateUser(user: User)

    @Query("SELECT * FROM user WHERE uid = :uid Limit 1")
    fun observeUserById(uid: String?): Flow<User?>

    @Query("SELECT * FROM user WHERE uid = :uid Limit 1")
    suspend fun getUserById(uid: String?): User?

    @Delete
    suspend fun delete(user: User)

    @Update
    suspend fun updateUser(user : User)

    @Query("SELECT * FROM user")
    fun getAllUsers(): Flow<List<User>?>

    /**
     * Sets hasSentMsg to 1 for that uid; no row changes if the uid is absent.
     */
    @Query("update user set hasSentMsg=1 where uid=:uid")
    suspend fun updateUserSentMsg(uid: String)
}
