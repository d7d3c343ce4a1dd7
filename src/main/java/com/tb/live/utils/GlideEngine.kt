/*
 * Adapts Glide to the picture library's ImageEngine interface, which calls these methods for
 * previews, grid cells and album covers. Every load first asks
 * ActivityCompatHelper.assertValidRequest and does nothing when it returns false. pauseRequests
 * and resumeRequests pass straight to the Glide request manager for the given context.
 */
package com.tb.live.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.tb.live.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 *
 * 图片加载引擎
 *
 */
class GlideEngine : ImageEngine {
    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No size or transform is set, so Glide fits the image to the view.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载图片
     */
    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // A null view or context skips the load with no callback.
        if (imageView != null && context != null) {
            val glide = Glide.with(context)
            // Caps the decoded size at maxWidth by maxHeight, and loads as a Drawable for a custom
            // target instead of binding to the view.
            val load = glide.asDrawable().override(
                maxWidth,
                maxHeight
            )
                .load(url)
            // The view changes only from these callbacks, since the target is not the ImageView
            // itself.
            load.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(resource)
                }

                // Clearing swaps in the placeholder so a released drawable is not kept.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load empties the view and does not show errorDrawable.
                    imageView.setImageDrawable(null)
                }
            })
        }
    }

    /**
     * 加载圆形头像
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decodes a 180x180 bitmap, applies CenterCrop then CircleCrop in that order, and skips
        // the crossfade. default_avatar shows while loading.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .dontAnimate()
            .transform(CenterCrop(), CircleCrop())
            .placeholder(R.mipmap.default_avatar)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid cells are 200x200 and center-cropped, show default_avatar while loading, and keep
        // Glide's default animation.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.mipmap.default_avatar)
            .into(imageView)
    }

    /**
     * A null context is ignored; the pause applies to the request manager Glide.with returns for
     * this context.
     */
    override fun pauseRequests(context: Context?) {
        if (context != null) {
            Glide.with(context).pauseRequests()
        }
    }

    /**
     * Undoes pauseRequests for the same context's request manager.
     */
    override fun resumeRequests(context: Context?) {
        if (context != null) {
            Glide.with(context).resumeRequests()
        }
    }
}
