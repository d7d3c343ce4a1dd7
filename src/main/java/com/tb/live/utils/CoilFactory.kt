package com.tb.live.utils

import android.content.Context
import coil.ImageLoader

class CoilFactory(val context: Context){
    fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .crossfade(100)
            .respectCacheHeaders(false)
            .build()
    }
}
