package com.tb.live

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.nio.ByteBuffer

/**
 * The device's camera app for the start: Robolectric's device has none, so a video-capture request
 * (MediaStore.ACTION_VIDEO_CAPTURE, as PictureSelector's openCamera sends) would go unanswered. This
 * answers it as the camera app does: it saves a 6-second clip (an MP4 holding its movie header, no
 * picture samples) to the request's EXTRA_OUTPUT in the media store (StartGallery) and returns
 * RESULT_OK. Robolectric's MediaMetadataRetriever reads no file, so it is told the clip's length,
 * size and first frame.
 */
object StartCamera {
    private const val SECONDS = 6

    /** Makes the camera app known to the package manager, so that a capture request resolves. */
    fun install() {
        val camera = ComponentName("com.android.camera", "com.android.camera.VideoCamera")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** Records into the output of a capture request that [activity] started; false for any other intent. */
    @Suppress("DEPRECATION")
    fun answer(activity: Activity, request: Intent): Boolean {
        if (request.action != MediaStore.ACTION_VIDEO_CAPTURE) return false
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        if (output == null || ShadowContentResolver.getProvider(output) == null) {
            println("START: camera: no media store to save to (-Dstart.gallery=0 gives one)")
            return false
        }
        val resolver = activity.contentResolver
        resolver.openOutputStream(output)!!.use { it.write(mp4(SECONDS)) }
        val path = resolver.query(output, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        val frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0xFF, 0xB7, 0x4D)) }
        // The picker reads the clip by its uri, the app's upload by its file.
        for (source in listOf(output.toString(), Uri.fromFile(File(path)).toString())) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "${SECONDS * 1000}")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "${frame.width}")
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "${frame.height}")
            // Robolectric answers getFrameAtTime() with the frame at time 1.
            ShadowMediaMetadataRetriever.addFrame(source, 1, frame)
        }
        println("START: camera recorded ${SECONDS}s to $output ($path)")
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(output))
        return true
    }

    /** An MP4 of [seconds] (ftyp and moov with a movie header). */
    private fun mp4(seconds: Int): ByteArray {
        fun box(type: String, body: ByteArray) =
            ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        val ftyp = box("ftyp", "isom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2mp41".toByteArray())
        // Version 0: times, a 1/1000 s scale, the length, rate 1.0, volume 1.0, the unit matrix, next track 1.
        val mvhd = ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000)
            .putInt(0x10000).putShort(0x100).put(ByteArray(10))
            .putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000)
            .put(ByteArray(24)).putInt(1).array()
        return ftyp + box("moov", box("mvhd", mvhd))
    }
}
