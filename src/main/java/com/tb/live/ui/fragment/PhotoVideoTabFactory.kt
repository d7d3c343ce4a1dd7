/*
 * Builds tab content by index and returns Any, so the caller must cast the result. Index 0, index
 * 1 and any other index each give a header binding paired with the video, real-call or photo tab
 * fragment. Index 2 defers to owner.requestVideoCapture, and index 3 gathers the owner's existing
 * video, photo and real-call tabs into one list.
 */
package com.tb.live.ui.fragment

import android.view.LayoutInflater
import com.tb.live.R
import com.tb.live.databinding.ItemModifyPhotoVideoTabBinding

class PhotoVideoTabFactory(
    private val owner: ModifyPhotoVideoFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val tab = Pair(
                    ItemModifyPhotoVideoTabBinding.inflate(
                        LayoutInflater.from(owner.context),
                        owner.binding.root,
                        false
                    ).apply {
                        title.text = owner.getString(R.string.video)
                    },
                    ModifyTabVideoFragment().apply {
                        onItemClick = MediaBeanConsumer(owner, 1)
                    }
                )
                tab
            }

            1 -> {
                val tab = Pair(
                    ItemModifyPhotoVideoTabBinding.inflate(
                        LayoutInflater.from(owner.context),
                        owner.binding.root,
                        false
                    ).apply {
                        title.text = owner.getString(R.string.real_call)
                        // The real-call header starts at a count of 0 out of 1.
                        num.text = "(0/1)"
                    },
                    ModifyTabRealCallFragment().apply {
                        callback = RealCallTabCallbacks(this, owner)
                    }
                )
                tab
            }

            2 -> {
                val tab = owner.requestVideoCapture()
                tab
            }

            3 -> {
                // The list order is video, photo, real call, which differs from this factory's
                // index order.
                arrayListOf(
                    owner.videoTab.value,
                    owner.photoTab.value,
                    owner.getRealCallTab()
                )
            }

            else -> {
                val tab = Pair(
                    ItemModifyPhotoVideoTabBinding.inflate(
                        LayoutInflater.from(owner.context),
                        owner.binding.root,
                        false
                    ).apply {
                        title.text = owner.getString(R.string.photo)
                    },
                    ModifyTabPhotoFragment().apply {
                        onItemClick = MediaBeanConsumer(owner, 0)
                    }
                )
                tab
            }
        }

    }
}
