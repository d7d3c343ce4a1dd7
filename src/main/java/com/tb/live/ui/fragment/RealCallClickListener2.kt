/*
 * Click handler for RealCallFragment's video. Type 0 hides the cover and play button and starts
 * playback; any other type pauses and shows the play button again. A null player leaves only the
 * view changes.
 */
package com.tb.live.ui.fragment

import android.view.View

class RealCallClickListener2(
    private val fragment: RealCallFragment,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            0 -> {
                fragment.binding.videoCover.visibility = View.GONE
                fragment.binding.playBtn.visibility = View.GONE
                fragment.player?.play()
            }

            else -> {
                fragment.player?.pause()
                fragment.binding.playBtn.visibility = View.VISIBLE
            }
        }
    }

}
