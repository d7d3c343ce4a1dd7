/*
 * Forwards a click to the owning fragment's callback: kind 0 reports a title click, every other
 * kind reports a video-cover click, and nothing happens while callback is null.
 */
package com.tb.live.ui.fragment

import android.view.View

class RealCallClickListener(
    private val fragment: ModifyTabRealCallFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                fragment.callback?.onRealCallTitleClicked()
            }

            1 -> {
                fragment.callback?.onVideoCoverClicked()
            }
            else -> {
                fragment.callback?.onVideoCoverClicked()
            }
        }
    }
}
