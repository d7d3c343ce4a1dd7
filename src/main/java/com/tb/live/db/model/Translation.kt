/*
 * Room entity storing a translation result string under a unique string id.
 */
package com.tb.live.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table Translation.
 */
@Entity
data class Translation(@PrimaryKey val id: String, val result : String)
