/*
 * Adapts the picture selector library's ImageEngine to Coil. Each load first checks the context
 * with assertValidRequest and returns if the check fails. It then enqueues a Coil ImageRequest on
 * the context's image loader. Plain loads target the view directly. Album covers and grid
 * thumbnails are center-cropped, decoded at a fixed size and show the default avatar while
 * loading. Pausing and resuming requests do nothing.
 */
package com.tb.live.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest
import com.tb.live.R

class CoilEngine : ImageEngine {

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!assertValidRequest(context)) {
            return
        }

        // With a null context or a null view, the call does nothing.
        if (context != null && imageView != null) {
            val request = ImageRequest.Builder(context)
                    .apply {
                        // The size is set only when both bounds are positive; otherwise the
                        // request keeps Coil's default sizing.
                        if (maxWidth > 0 && maxHeight > 0) {
                            size(maxWidth, maxHeight)
                        }
                    }
                    .data(url)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        override fun onSuccess(result: Drawable) {
                            imageView.setImageDrawable(result)
                        }

                        override fun onError(error: Drawable?) {
                        }
                    })
                    .build()

            context.imageLoader.enqueue(request)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!assertValidRequest(context)) {
            return
        }

        val request = ImageRequest.Builder(context)
                .data(url)
                .target(imageView)
                .build()

        context.imageLoader.enqueue(request)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!assertValidRequest(context)) {
            return
        }
        // The scale type is set before loading so the rounded 180x180 cover fills the view.
        imageView.scaleType=ImageView.ScaleType.CENTER_CROP
        val request = ImageRequest.Builder(context)
                .data(url)
                .transformations(RoundedCornersTransformation(8f,8f,8f,8f))
                .size(180,180)
                .placeholder(R.mipmap.default_avatar)
                .target(imageView)
                .build()
        context.imageLoader.enqueue(request)

    }
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!assertValidRequest(context)) {
            return
        }
        imageView.scaleType=ImageView.ScaleType.CENTER_CROP
        // Grid thumbnails are decoded at 270x270, larger than album covers, and have no rounded
        // corners.
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(270,270)
            .placeholder(R.mipmap.default_avatar)
            .target(imageView)
            .build()
        context.imageLoader.enqueue(request)
    }

    /**
     * This is a no-op: requests are neither paused nor resumed.
     */
    override fun pauseRequests(context: Context?) {

    }

    override fun resumeRequests(context: Context?) {

    }
}
