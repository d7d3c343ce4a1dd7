/*
 * Adds an 8dp gap and a thin horizontal rule wherever a private conversation directly follows a
 * group conversation in a ConversationAdapter list. getItemOffsets opens the space and onDraw
 * paints the line inside it. Both test the same pair of neighbouring items, so a change to the
 * condition must be made in both.
 */
package com.tb.live.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.im.LiveConversation
import com.tb.live.ext.dpToPx
import io.rong.imlib.model.Conversation

class ConversationDividerDecoration : RecyclerView.ItemDecoration() {
    /**
     * One Paint is shared by every onDraw call, and its stroke width is 1dp converted to pixels.
     */
    val paint = Paint().apply {
        color = Color.parseColor("#1A000000")
        strokeWidth = 1f.dpToPx().toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The adapter and its items are cast without a check, so this decoration only works with a
        // ConversationAdapter that holds LiveConversation items.
        val adapter = parent.adapter as ConversationAdapter

        val position = parent.getChildAdapterPosition(view)
        // Position 0 has no predecessor, and NO_POSITION (-1) also fails this test. For GROUP,
        // GROUP, PRIVATE, only position 2 gets the gap.
        if (position >= 1 && position <= adapter.itemCount - 1 && adapter.itemCount != 1) {
            val preItem = adapter.currentList[position - 1] as LiveConversation
            val nextItem = adapter.currentList[position] as LiveConversation
            if (nextItem.conversation.conversationType == Conversation.ConversationType.PRIVATE &&
                preItem.conversation.conversationType == Conversation.ConversationType.GROUP
            ) {
                outRect.top = 8f.dpToPx()
            }
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as ConversationAdapter
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(childView)
            if (position >= 1 && position <= adapter.itemCount - 1 && adapter.itemCount != 1) {
                val preItem = adapter.currentList[position - 1] as LiveConversation
                val nextItem = adapter.currentList[position] as LiveConversation
                if (nextItem.conversation.conversationType == Conversation.ConversationType.PRIVATE &&
                    preItem.conversation.conversationType == Conversation.ConversationType.GROUP
                ) {
                    val left = childView.left.toFloat() + 16f.dpToPx()
                    val right = childView.right.toFloat() - 16f.dpToPx()
                    // The line sits 3.5dp above the child's top, inside the 8dp gap from
                    // getItemOffsets, and stops 16dp short of each edge.
                    val y = childView.top.toFloat() - 3.5f.dpToPx()
                    c.drawLine(left, y, right, y, paint)
                }
            }
        }
    }
}
