/*
 * Coil transformation that blurs an image: it scales the bitmap down by [sampling], runs three
 * box-blur passes of [radius] pixels (close to a Gaussian blur) and returns the small result,
 * which the ImageView scales back up. Used for blurred avatar backgrounds.
 */
package com.tb.live.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * transform draws the input into a new ARGB_8888 bitmap scaled by 1/sampling and, when the rounded
 * radius is at least 1, reads its pixels into an array. It then runs three pairs of boxBlur passes
 * (rows, then columns), switching back and forth between pixels and temp. boxBlur keeps a running
 * sum of each channel over a window of 2r+1 pixels, so each pixel costs the same for any radius.
 * The blurred array is written back into the small bitmap, which is returned.
 */
class BlurTransformation(
    @Suppress("unused") private val context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f,
) : Transformation {

    init {
        // sampling is a divisor of the output size, so zero or a negative value is rejected here.
        require(radius in 0f..25f) { "radius must be in [0, 25]" }
        require(sampling > 0f) { "sampling must be > 0" }
    }

    /**
     * The key holds radius and sampling, so results for different settings are cached apart.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // For example, 1000x600 at sampling 4 gives 250x150; max keeps a side at least 1 pixel for
        // tiny inputs.
        val width = max(1, (input.width / sampling).roundToInt())
        val height = max(1, (input.height / sampling).roundToInt())
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            scale(1f / sampling, 1f / sampling)
            drawBitmap(input, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val r = radius.roundToInt()
        // A radius under 0.5 rounds to 0, and then the image is only scaled down.
        if (r < 1) return output
        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        val temp = IntArray(pixels.size)
        repeat(3) {
            // Rows go from pixels into temp, and columns go from temp back into pixels, so after
            // each repeat the result is in pixels again.
            boxBlur(pixels, temp, width, height, r, horizontal = true)
            boxBlur(temp, pixels, width, height, r, horizontal = false)
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * One pass of a running-sum box blur along rows or columns; edges repeat the border pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // For example, r = 10 gives a 21-pixel window.
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun index(i: Int): Int {
                // Clamping repeats the edge pixel for window positions outside the line.
                val c = i.coerceIn(0, length - 1)
                return if (horizontal) line * width + c else c * width + line
            }
            var a = 0; var red = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = src[index(i)]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                // Each channel, alpha included, is its window sum divided by the window size, with
                // the fraction dropped.
                dst[index(i)] = ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                // The window slides by one: the pixel at i - r leaves and the one at i + r + 1
                // enters.
                val outP = src[index(i - r)]
                val inP = src[index(i + r + 1)]
                a += (inP ushr 24) - (outP ushr 24)
                red += ((inP shr 16) and 0xFF) - ((outP shr 16) and 0xFF)
                g += ((inP shr 8) and 0xFF) - ((outP shr 8) and 0xFF)
                b += (inP and 0xFF) - (outP and 0xFF)
            }
        }
    }
}
