/*
 * Measures a RecyclerView with an AT_MOST height of Int.MAX_VALUE shr 2, the largest size a
 * MeasureSpec's 30 size bits hold, so it grows to fit every row instead of scrolling.
 */
package com.tb.live.ui.view.scroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView : RecyclerView {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                MeasureSpec.AT_MOST
            )
        )
    }

    /**
     * A null context throws at the !! before the view is built.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    constructor(context: Context?) : super(context!!)

}
