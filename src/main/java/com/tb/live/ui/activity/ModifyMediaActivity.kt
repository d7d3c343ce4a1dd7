/*
 * Shows one profile media item full-screen and lets the user delete it. initViews reads the type,
 * URL and media from the intent. An image type loads the URL into the image view; any other type
 * lets the media's file_type choose between image loading, ExoPlayer playback, or a toast and
 * finish. The player is attached to the player view only in the playback branch, paused in
 * onPause, and stopped and released in onDestroy.
 */
package com.tb.live.ui.activity

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.tb.live.R
import com.tb.live.bean.MediaBean
import com.tb.live.databinding.ActivityModifyMediaBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.repo.AccountRepository
import com.tb.live.utils.loadImage
import app.error.ErrorReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyMediaActivity : BindingActivity<ActivityModifyMediaBinding>() {

    /**
     * Falls back to MEDIA_TYPE_VIDEO when the intent has no type, so a missing type goes down the
     * file_type branch.
     */
    private var mediaType: Int = MEDIA_TYPE_VIDEO

    internal var media: MediaBean? = null

    /**
     * Built on first access, so creation waits until playback or a lifecycle callback first
     * touches it.
     */
    internal val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    override fun initViews() {
        setupWindowInsets(transparentStatusBar = true, statusBarDarkMode = true)

        mediaType = intent.getIntExtra(EXTRA_TYPE, MEDIA_TYPE_VIDEO)
        val url = intent.getStringExtra(EXTRA_URL)
        media = intent.getParcelableExtra(EXTRA_MEDIA)

        AppUtils.setSafeClick(binding.modifyMediaBack, {
            finish()
        })

        when (mediaType) {
            MEDIA_TYPE_IMAGE -> {
                binding.modifyMediaImage.isVisible = true

                loadImage(this, url, binding.modifyMediaImage, {

                })
            }
            // Any other type is shown according to the media's own file type
            else -> when (media?.file_type) {
                // file_type 3 loads media.file as a still image, not the URL extra.
                3 -> {
                    binding.modifyMediaImage.isVisible = true
                    loadImage(this, media?.file, binding.modifyMediaImage, {})
                }
                4, 6 -> {
                    val mediaPath = media?.file
                    // A null or empty path toasts and finishes, and the return leaves initViews
                    // before the delete click is registered.
                    if (mediaPath.isNullOrEmpty()) {
                        showResToast(this@ModifyMediaActivity, R.string.modify_media_file_path_null)
                        finish()
                        return
                    }
                    binding.playerView.setVisibleOrGone(true)
                    binding.modifyMediaImage.setVisibleOrGone(false)
                    binding.playerView.player = player
                    // The path was already checked above, so orEmpty only satisfies the nullable
                    // type here.
                    val mediaItem = MediaItem.fromUri(mediaPath.orEmpty())
                    player.setMediaItem(mediaItem)
                    player.prepare()
                    player.play()
                }
                else -> {
                    // Any other file_type, including a null media, lands here; unlike the
                    // empty-path case, initViews carries on and still registers the delete click.
                    showToast(this@ModifyMediaActivity, "An exception occurred, please try again later")
                    finish()
                }
            }
        }

        AppUtils.setSafeClick(binding.modifyMediaDelete, {
            deleteMedia(media) {

            }
        })
    }

    override fun onDestroy() {
        player.stop()
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    /**
     * Shows the loading view, calls the repository on the IO dispatcher, then runs the callback
     * and hides the loading view on the main context. If the request throws, the handler reports
     * the error and hides the loading view, and the callback is skipped. A null bean or record
     * sends an empty string.
     */
    private fun deleteMedia(bean: MediaBean?, callback: () -> Unit) {
        lifecycleScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                ErrorReporter.report(exception)
                setLoadingVisible(false)
            },
            block = {
                setLoadingVisible(true)
                withContext(Dispatchers.IO) {
                    AccountRepository.deleteProfileMedia(bean?.record.orEmpty()).data
                }
                callback()
                setLoadingVisible(false)
            },
        )
    }

    /** Deletes the profile media record on the server; throws when the request fails. */
    internal suspend fun requestDeleteMedia(bean: MediaBean?) {
        withContext(Dispatchers.IO) {
            AccountRepository.deleteProfileMedia(bean?.record.orEmpty()).data
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_MEDIA = "media"
        const val EXTRA_TYPE = "type"

        /**
         * Only this value changes the branch in initViews; every other type is decided by
         * file_type.
         */
        const val MEDIA_TYPE_IMAGE = 2
        const val MEDIA_TYPE_VIDEO = 3
    }
}
