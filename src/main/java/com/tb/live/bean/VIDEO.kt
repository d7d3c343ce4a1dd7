/*
 * Runtime-retained annotation whose companion holds the distinct integer constants VIDEO_TAKE (1)
 * and VIDEO_ALBUM (2).
 */
package com.tb.live.bean

@Retention(AnnotationRetention.RUNTIME)
annotation class VIDEO {
    companion object{
        const val VIDEO_TAKE=1
        const val VIDEO_ALBUM=2
    }

}
