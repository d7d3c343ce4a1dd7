/*
 * Routes the real-call page's events: a cover tap goes through the host fragment's
 * onVideoCoverClick checks, and a title tap shows RealCallDialog with an empty confirm action.
 */
package com.tb.live.ui.fragment

import com.tb.live.dialog.RealCallDialog

class RealCallTabCallbacks(
    private val realCallFragment: ModifyTabRealCallFragment,
    private val photoVideoFragment: ModifyPhotoVideoFragment
) : VideoPageListener  {

    override fun onVideoCoverClicked() {
        photoVideoFragment.onVideoCoverClick()
    }

    override fun onRealCallTitleClicked() {
        val activity = realCallFragment.requireActivity()
        RealCallDialog(activity) {}.show()
    }
}
