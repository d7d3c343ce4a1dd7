/*
 * Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer-Android, not served by a public
 * registry): a plain ImageView that holds the movie set on it and draws nothing of it.
 * i, j, d() and a(view) are the names the app calls.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Draw anti-aliased. */
    var i: Boolean = true

    /** Start playing as soon as a movie is set (autoPlay). */
    var j: Boolean = true

    /** Whether the (frameless) movie is playing. */
    var isAnimating: Boolean = false
        private set

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    /** Starts the animation. */
    fun d() {
        isAnimating = drawable is SVGADrawable
    }

    companion object {
        /** The view's SVGA drawable, null when no movie is set. */
        @JvmStatic
        fun a(view: SVGAImageView): SVGADrawable? = view.drawable as? SVGADrawable
    }
}

/** The drawable of a movie; it draws nothing. */
class SVGADrawable(val videoItem: SVGAVideoEntity) : Drawable() {
    /** The scale type the movie is drawn with. */
    var c_2: ImageView.ScaleType = ImageView.ScaleType.MATRIX

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
