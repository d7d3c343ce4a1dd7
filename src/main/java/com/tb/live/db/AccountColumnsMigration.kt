/*
 * Room migration that adds two nullable TEXT columns, reviewAvatar and agency, to the Account
 * table, so existing rows get NULL in both. The caller chooses the version range it covers.
 */
package com.tb.live.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AccountColumnsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Account ADD COLUMN reviewAvatar TEXT")
        database.execSQL("ALTER TABLE Account ADD COLUMN agency TEXT")
    }

}
