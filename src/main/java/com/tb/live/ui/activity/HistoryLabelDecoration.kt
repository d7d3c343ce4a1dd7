/*
 * Reserves space above RecyclerView items and paints a bold label over the first two.
 * getItemOffsets gives adapter positions 0 and 1 a 57 dp top gap and every other bound item 12 dp.
 * onDraw then draws "New" above position 0 and "History" above position 1, inside that larger gap.
 * Both methods skip views that have no adapter position or whose position is past the end of the
 * adapter.
 */
package com.tb.live.ui.activity

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ext.dp

class HistoryLabelDecoration : RecyclerView.ItemDecoration() {

    /**
     * The paint is created once per decoration. Its text size is 18 sp converted with the system
     * display metrics and truncated to whole pixels before being stored as a float.
     */
    private val labelPaint = Paint().apply {
        color = Color.parseColor("#FF15171F")
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics
        ).toInt().toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // -1 is RecyclerView.NO_POSITION, which is returned for views that are not bound to an
        // adapter item. Such views, and positions beyond itemCount - 1, get no offset from this
        // method.
        if (position == -1 || position > adapter.itemCount - 1) {
            return
        }

        // The first two items get extra room for their "New" / "History" labels
        outRect.top = dp(
            if (position in 0..1) {
                57f
            } else {
                12f
            }
        )

    }

    /**
     * onDraw runs before the item views are drawn. Only children currently attached to the parent
     * are visited, so a label appears only while position 0 or 1 is laid out.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val adapter = parent.adapter ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == -1 || position > adapter.itemCount - 1) {
                continue
            }
            if (position !in 0..1) {
                continue
            }
            c.drawText(
                if (position == 0) "New" else "History",
                child.left.toFloat(),
                child.top - dp(12f).toFloat(),
                labelPaint
            )
        }

    }
}
