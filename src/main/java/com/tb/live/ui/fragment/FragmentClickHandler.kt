/*
 * Forwards cover clicks to the photo-video fragment and opens a RealCallDialog on the calling
 * fragment's activity for title clicks.
 */
package com.tb.live.ui.fragment

import androidx.fragment.app.Fragment
import com.tb.live.dialog.RealCallDialog

class FragmentClickHandler(
    val fragment: Fragment,
    val coverHandler: ModifyPhotoVideoFragment
) : VideoPageListener {
    override fun onVideoCoverClicked() {
        coverHandler.onVideoCoverClick()
    }

    override fun onRealCallTitleClicked() {
        RealCallDialog(fragment.requireActivity()) {}.show()
    }

    companion object {
        /** The body of the no-op callback handed to RealCallDialog above (SingletonFactory kind 26). */
        @JvmStatic
        fun create(): Unit = Unit
    }
}
