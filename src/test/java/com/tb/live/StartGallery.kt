package com.tb.live

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.io.File

/**
 * The device's photo gallery for the start (-Dstart.gallery=N): Robolectric's device has no media
 * store, so the app's gallery would be empty. This serves N photos (solid-colour JPEGs written to
 * the app's cache) as rows of the "media" authority and opens their files, as MediaStore does; a file
 * saved into it (StartCamera's recording) is kept by its own row.
 */
class StartGallery : ContentProvider() {

    override fun onCreate() = true

    // A paged query asks for a window of the rows, as the media store answers it.
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        val window = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.let { "limit $it" }
            ?: args?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
        return query(uri, projection, null, null, window)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        savedFile(uri)?.let { return MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(it.absolutePath)) } }
        val window = Regex("(?i)limit (\\d+)(?: offset (\\d+))?").find(sort.orEmpty())?.groupValues
        return rows(projection, window?.get(2)?.toIntOrNull() ?: 0, window?.get(1)?.toInt() ?: photos.size)
    }

    private fun rows(projection: Array<String>?, offset: Int, limit: Int): Cursor {
        val columns = projection ?: arrayOf("_id", "_data", "mime_type")
        return MatrixCursor(columns).apply {
            photos.withIndex().drop(offset).take(limit).forEach { (i, file) ->
                val id = i + 1L
                addRow(columns.map { column ->
                    when (column.substringAfterLast(' ')) {
                        "_id" -> id
                        "_data" -> file.absolutePath
                        "mime_type" -> "image/jpeg"
                        "width", "height" -> 400
                        "duration", "orientation" -> 0
                        "_size" -> file.length()
                        "bucket_display_name" -> "Camera"
                        "_display_name" -> file.name
                        "bucket_id" -> 1L
                        "date_added", "date_modified" -> file.lastModified() / 1000 - i
                        "count" -> photos.size
                        else -> null
                    }
                }.toTypedArray())
            }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        savedFile(uri)?.let { ParcelFileDescriptor.open(it, ParcelFileDescriptor.parseMode(mode)) } ?:
        ParcelFileDescriptor.open(photos[(uri.lastPathSegment!!.toInt() - 1).coerceIn(photos.indices)], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"

    // A file an app saves (the camera's recording) gets a row of its own, kept out of the listed photos.
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val mime = values?.getAsString("mime_type") ?: "video/mp4"
        saved += File(folder(), values?.getAsString("_display_name") + "." + mime.substringAfter('/'))
        return ContentUris.withAppendedId(uri, SAVED + saved.size)
    }

    private fun savedFile(uri: Uri) = uri.lastPathSegment?.toLongOrNull()?.takeIf { it > SAVED }?.let { saved.getOrNull((it - SAVED - 1).toInt()) }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private val photos = ArrayList<File>()
        private val saved = ArrayList<File>()
        private const val SAVED = 1000L

        private fun folder() = File(RuntimeEnvironment.getApplication().cacheDir, "gallery").apply { mkdirs() }

        /** Puts [count] photos of different colours into the gallery. */
        fun fill(count: Int) {
            val dir = folder()
            val colours = intArrayOf(Color.rgb(0xE5, 0x73, 0x73), Color.rgb(0x64, 0xB5, 0xF6), Color.rgb(0x81, 0xC7, 0x84))
            repeat(count) { i ->
                val file = File(dir, "photo${i + 1}.jpg")
                file.outputStream().use {
                    Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(colours[i % colours.size]) }
                        .compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                photos += file
            }
            Robolectric.setupContentProvider(StartGallery::class.java, "media")
            // The user allows the app to read them when it asks.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}
