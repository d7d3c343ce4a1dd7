/*
 * Keeps the chat list following new messages as the adapter reports inserts and moves. Nothing
 * happens when the list cannot scroll either way. Otherwise, rows inserted at position 0 while the
 * list sits at its top jump to the last inserted row. A single row appended at the end scrolls to
 * the bottom if the current account sent it, or if the list was already at the bottom.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.RecyclerView
import session.SessionHolder

class ConversationScrollObserver(private val activity: ConversationActivity) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (itemCount == 0 && 0 == positionStart) return
        // When all rows fit on screen, there is nothing to scroll.
        if (!activity.binding.rv.canScrollVertically(-1) && !activity.binding.rv.canScrollVertically(
                1
            )
        ) return
        // 插入位置是 0 且列表已在顶部时，滚动到新插入的最后一条
        if (0 == positionStart && itemCount > 0 && !activity.binding.rv.canScrollVertically(-1)) {
            // For example, 20 rows inserted at 0 scroll to position 19.
            activity.binding.rv.scrollToPosition(itemCount - 1)
        }
        // 插入的是最后一条
        if (positionStart == activity.messageAdapter.itemCount - 1 && 1 == itemCount) {
            // 获取来新消息
            val message = activity.messageAdapter.currentList[positionStart]
            // 自己新加的消息滚动到底部
            if (message.data.senderUserId == SessionHolder.current().account.uid) {
                activity.binding.rv.scrollToPosition(activity.messageAdapter.itemCount - 1)
            } else {
                // 收到的新消息，必须是在最底部才执行滚动
                if (!activity.binding.rv.canScrollVertically(1))
                    activity.binding.rv.scrollToPosition(activity.messageAdapter.itemCount - 1)
            }
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // 只要移动的是底部，可以直接滚动到底部。
        if (toPosition == activity.messageAdapter.itemCount - 1)
            activity.binding.rv.scrollToPosition(activity.messageAdapter.itemCount - 1)
    }
}
