/*
 * Handles clicks inside a story comment row, with the action chosen by what: 0 asks the adapter's
 * listener to translate the comment, 1 readies the listener's activity to reply and shows the
 * keyboard, and any other value toggles the nested reply list. Every branch reads the comment from
 * adapter.currentList at the holder's binding position at click time, so it acts on the row as
 * currently bound.
 */
package com.tb.live.adapter

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

class ShareCommentClickListener(
    private val adapter: StoryCommentAdapter,
    private val holder: CommentViewHolder,
    private val what: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A detached or pending holder reports NO_POSITION, and indexing currentList with it would
        // throw.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (what) {
            0 -> {
                val pos = holder.bindingAdapterPosition
                val comment = adapter.currentList[holder.bindingAdapterPosition]
                adapter.listener.translateComment(pos, comment)
            }

            1 -> {
                holder.bindingAdapterPosition
                val comment = adapter.currentList[holder.bindingAdapterPosition]
                val activity = adapter.listener.activity
                activity.replyType = 1
                activity.replyComment = comment
                activity.insetsController.show(WindowInsetsCompat.Type.ime())
            }

            else -> {
                v.run {
                    val binding = holder.binding
                    val tv = binding.expandTextView
                    val iv = binding.expandArrow
                    val rv = binding.replyRecyclerView
                    val item = adapter.currentList[holder.bindingAdapterPosition]
                    // The arrow's rotation holds the toggle state; 0 means collapsed, so this
                    // click expands to every child, while collapsing 8 replies shows "Expand 3
                    // responses" and the first five.
                    if (iv.rotation == 0f) {
                        iv.rotation = 180f
                        tv.text = "Close"
                        (rv.adapter as ShareReplyAdapter).submitList(item.children)
                    } else {
                        item.children?.let {
                            iv.rotation = 0f
                            tv.text = "Expand ${it.size - 5} responses"
                            (rv.adapter as ShareReplyAdapter).submitList(it.subList(0, 5))
                        }
                    }
                }
            }
        }
    }
}
