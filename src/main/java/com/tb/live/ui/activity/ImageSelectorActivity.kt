/*
 * Shows the Parcelable list passed under the "images" extra as a three-column spaced grid. The
 * list is copied into images, which the lazily built adapter wraps. Tapping the parent view goes
 * back.
 */
package com.tb.live.ui.activity

import android.os.Parcelable

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tb.live.adapter.MediaAdapter
import com.tb.live.databinding.ActivityImageSelectorBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.dpToPx

class ImageSelectorActivity : BindingActivity<ActivityImageSelectorBinding>() {

    val images: ArrayList<Any> = arrayListOf()
    val adapter: MediaAdapter by lazy {
        @Suppress("UNCHECKED_CAST")
        MediaAdapter(images as ArrayList<com.tb.live.bean.MediaBean>, ActivityCallback(this, 2))
    }

    override fun initViews() {
        AppUtils.setSafeClick(binding.parent) {
            onBackPressed()
        }

        // A missing extra yields an empty list, so the grid simply shows nothing.
        val items = intent.getParcelableArrayListExtra<Parcelable>("images") ?: emptyList()
        // Clearing first keeps repeated calls from duplicating entries.
        images.clear()
        images.addAll(items)
        binding.imageRV.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                6f.dpToPx(),
                true
            )
        )
        binding.imageRV.adapter = adapter
    }

    companion object {
        const val initialPosition = 0
    }
}
