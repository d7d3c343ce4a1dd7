/*
 * Shows one example of a real call: either a picture from a drawable resource or a bundled raw
 * video played through an ExoPlayer. The "isPicture" argument decides which. The player is never
 * created in this file; it must be assigned before onViewCreated for the view to attach it. While
 * the player is null, every play control does nothing. Playback pauses and resumes with the
 * fragment's lifecycle, and playBtn is kept in step with it.
 */
package com.tb.live.ui.fragment

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.tb.live.R
import com.tb.live.databinding.FragmentRealCallBinding
import com.tb.live.ext.setSafeClick

class RealCallFragment : BaseFragmentV2<FragmentRealCallBinding>() {
    var player: ExoPlayer? = null

    override fun onPause() {
        super.onPause()
        player?.pause()
        // After a pause the button appears only if a player exists.
        binding.playBtn.visibility = if (player == null) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The button is hidden because playback resumes at once.
        binding.playBtn.visibility = View.GONE
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // If a key is missing, getBoolean returns false and getInt returns 0, so the video
            // layout is used. If arguments is null, no views are set up and no click handlers are
            // attached.
            val isPicture = getBoolean("isPicture")
            val resId = getInt("resId")
            binding.playerView.visibility = if (isPicture) View.GONE else View.VISIBLE
            binding.videoCover.visibility = if (isPicture) View.GONE else View.VISIBLE
            binding.pictureIV.setImageResource(resId)
            if (isPicture.not()) {
                binding.playerView.player = player
                val videoUri = Uri.parse("android.resource://${requireContext().packageName}/${R.raw.real_call_example_video}")
                // Use the frame at one second as the video cover
                binding.videoCover.setImageBitmap(
                    MediaMetadataRetriever().run {
                        try {
                            setDataSource(requireContext(), videoUri)
                            // getFrameAtTime takes microseconds, so 1000000 is one second.
                            // OPTION_CLOSEST picks the frame nearest that time rather than only
                            // the nearest key frame.
                            getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If the frame cannot be read, the cover gets no bitmap. The finally
                            // block releases the retriever in every case.
                            null
                        } finally {
                            release()
                        }
                    }
                )
            }
            binding.playBtn.setSafeClick {
                // A tap while playing does nothing; otherwise the video restarts from the
                // beginning.
                if (player?.isPlaying == true) return@setSafeClick Unit
                player?.apply {
                    seekTo(0)
                    play()
                }
            }
            binding.playerView.setSafeClick {
                // Tapping the video toggles between play and pause. playBtn is shown only while
                // paused.
                if (player?.isPlaying == true) {
                    player?.pause()
                    binding.playBtn.visibility = View.VISIBLE
                } else {
                    player?.play()
                    binding.playBtn.visibility = View.GONE
                }
            }
        }
    }
}
