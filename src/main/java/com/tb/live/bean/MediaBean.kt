/*
 * Holds one media item as a Parcelable bean with nullable text fields, -1 defaults for status and
 * file_type, and a placeholder flag; equals and hashCode are hand-written over the same nine
 * properties, so beans that differ only in create_time compare and hash alike.
 */
package com.tb.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaBean(
    val record: String? = null,
    val title: String? = null,
    var status: Int = -1,
    var file: String? =  null,
    val file_type: Int = -1,
    val note: String? = null,
    var cover :String? = null,
    val file_level: String = "",
    var isPlaceHolder : Boolean = false,
    var create_time : String? = null
):Parcelable {

    // create_time is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaBean

        if (record != other.record) return false
        if (title != other.title) return false
        if (status != other.status) return false
        if (file != other.file) return false
        if (file_type != other.file_type) return false
        if (note != other.note) return false
        if (cover != other.cover) return false
        if (file_level != other.file_level) return false
        return isPlaceHolder == other.isPlaceHolder
    }

    /**
     * Hashes exactly the fields equals compares, so equal beans always produce equal hash codes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(
        record, title, status, file, file_type, note, cover, file_level, isPlaceHolder
    )
}
