/*
 * Forwards cover clicks to the photo-video fragment and opens a RealCallDialog on the calling
 * fragment's activity for title clicks.
 */
package com.tb.live.ui.fragment

import com.tb.live.dialog.RealCallDialog

class FragmentClickHandler(
    val fragment: CallOutEvent,
    val coverHandler: PhotoVideoFragment
) : CoverTitleClickListener {
    override fun onVideoCoverClicked() {
        coverHandler.onVideoCoverClick()
    }

    override fun onRealCallTitleClicked() {
        RealCallDialog(fragment.requireActivity()) {}.show()
    }
}
