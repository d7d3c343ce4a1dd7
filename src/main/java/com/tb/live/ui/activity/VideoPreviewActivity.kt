/*
 * Plays the video from the "video_url" extra with an ExoPlayer, and closes at once when that extra
 * is missing.
 */
package com.tb.live.ui.activity

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.tb.live.databinding.ActivityVideoPreviewBinding

class VideoPreviewActivity : BindingActivity<ActivityVideoPreviewBinding>() {

    lateinit var player: ExoPlayer

    override fun initViews() {
        val videoUrl = intent.getStringExtra("video_url")
        if (videoUrl == null) {
            finish()
            return
        }
        // The player is built only after the URL check, so onDestroy must test isInitialized
        // before releasing it.
        player = ExoPlayer.Builder(this).build()
        binding.ivBack.setOnClickListener { finish() }
        binding.pv.player = player
        val mediaItem = MediaItem.fromUri(videoUrl)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 未传入视频地址时播放器未创建
        if (::player.isInitialized) {
            player.stop()
            // release frees the player's resources, and the player cannot be used afterward.
            player.release()
        }
    }
}
