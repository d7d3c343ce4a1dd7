package com.tb.live.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ext.dpToPx

/**
 * Adds a 6dp left gap before every item except the first one.
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Views that have no adapter position yet, such as items being removed, return
        // NO_POSITION, which is not 0, so they get the gap too.
        val position = parent.getChildAdapterPosition(view)
        if (position != 0) {
            outRect.set(dpToPx(6f), 0, 0, 0)
        }
    }
}
