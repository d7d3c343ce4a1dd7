/*
 * Renders a text view whose compound drawables are all forced to one square size, read from a
 * styleable attribute. Measuring gives every drawable those square bounds at the origin and
 * installs them again. Layout runs after that and moves only the left drawable up, replacing the
 * bounds it got during measuring.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tb.live.R
import com.tb.live.ext.dpToPx

class FixedDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {
    private val DEFAULT_SIZE = 8
    private var drawableSize = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedDrawableTextView)
        // The attribute value in pixels, or 8 passed through dpToPx when unset, is used as the
        // drawable's side length.
        drawableSize = typedArray.getDimensionPixelSize(
            R.styleable.FixedDrawableTextView_drawableSize, DEFAULT_SIZE.dpToPx()
        )
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val drawables = compoundDrawables
        drawables[0]?.let { drawable ->
            val realLineCount = lineCount
            val maxLines = maxLines
            // Shift the left drawable up so it lines up with the first visible line
            val drawableTop =
                -1 * (bottom - top - compoundPaddingBottom - compoundPaddingTop) * (1 - 1 / (if (realLineCount > maxLines) maxLines else realLineCount)
                    .toFloat()) / 2
            // With n as the smaller of lineCount and maxLines, 1 / n is integer division. One line
            // gives an offset of 0. Two or more lines make 1 / n equal 0, so the top becomes minus
            // half the height inside the compound padding: for 80 px that is -40.
            drawable.setBounds(
                0, drawableTop.toInt(), drawableSize, drawableSize + drawableTop.toInt()
            )
        }
    }

    /**
     * Sets every present drawable to a drawableSize square and passes all four back through
     * setCompoundDrawables, so the text view sizes its drawable areas from these bounds.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val drawables = compoundDrawables
        for (drawable in drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, drawableSize, drawableSize)
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
