/*
 * Adds an 8 dp right gap to grid items in the first two columns of each row and none to the rest.
 */
package com.tb.live.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.ext.intDpToPx

class GridSpacingDecoration( private val fragment: ShareFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)


        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)

        // With spanCount 3, positions 0, 1, 3 and 4 get the gap and 2 and 5 do not; a position of
        // -1 for a detached view gives remainder -1 and no gap.
        val remainder = (position % spanCount)
        fragment.logger.e("余数：$remainder")
        if(remainder==0||remainder==1){
            outRect.right = 8.intDpToPx()
        }else{
            outRect.right = 0
        }
    }
}
