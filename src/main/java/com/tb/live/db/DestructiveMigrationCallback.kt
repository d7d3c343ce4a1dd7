/*
 * Room callback for a destructive migration, which wipes the database. It logs a warning through
 * AppDatabaseHelper's logger and logs the user out via LiveCore.
 */
package com.tb.live.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tb.live.LiveCore

/**
 * 升级时，清空数据库重新执行，数据丢失
 */
class DestructiveMigrationCallback : RoomDatabase.Callback() {
     override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        AppDatabaseHelper.logger.w("onDestructiveMigration")

        LiveCore.logout()
    }
}
