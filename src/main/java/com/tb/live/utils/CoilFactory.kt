/*
 * Supplies the app's Coil ImageLoader with a 100 ms crossfade, and its caching ignores HTTP cache
 * headers.
 */
package com.tb.live.utils

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

class CoilFactory(val context: Context) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .crossfade(100)
            .respectCacheHeaders(false)
            .build()
    }
}
