/*
 * Builds a GifMessage through GifMessage.obtain, then sets the name, URL and cover again on the
 * returned object.
 */
package im.message.factory

import com.tb.live.im.message.GifMessage

object GifMessageFactory {

    // Method to create a gif message
    @JvmStatic
    fun createGifMessage(name: String, gifUrl: String, gifCover: String): GifMessage {
        return GifMessage.obtain(name, gifUrl, gifCover).apply {
            gifName = name
            this.gifUrl = gifUrl
            this.gifCover = gifCover
        }
    }
}
