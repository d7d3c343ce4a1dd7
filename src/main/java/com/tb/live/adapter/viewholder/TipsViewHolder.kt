/*
 * Binds the centered notice rows, either a task progress notice or a fallback for messages with no
 * dedicated layout. The type picks both the inflated layout and the branch in bind, so the two
 * must agree. Task text is built as an HTML string with a colored number and rendered through
 * HtmlCompat.fromHtml.
 */
package com.tb.live.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.core.text.HtmlCompat
import com.tb.live.R
import com.tb.live.databinding.ItemMessageTipsTaskBinding
import com.tb.live.databinding.ItemMessageUnknownBinding
import com.tb.live.im.UiMessage
import com.tb.live.im.message.TaskMessage
import io.rong.message.InformationNotificationMessage

class TipsViewHolder(
    val type: Int,
    val binding: ViewBinding
): BaseViewHolder(binding.root) {

    companion object {
        const val TYPE_TASK = 0
        const val TYPE_UNKNOWN = 1
    }

    /**
     * Builds the row from a parent: TYPE_UNKNOWN inflates the unknown-message layout and every
     * other type inflates the task layout, matching the casts in bind.
     */
    constructor(parent: ViewGroup, type: Int) : this(
        type,
        if (type == TYPE_UNKNOWN) {
            ItemMessageUnknownBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        } else {
            ItemMessageTipsTaskBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
    )

    override fun bind(uiMessage: UiMessage) {
        when (type) {
            TYPE_TASK -> {
                val messageContent = uiMessage.data.content
                // Content that is not a TaskMessage leaves the task text as it was last bound.
                if (messageContent is TaskMessage) {
                    val messageTask = messageContent.messageTask
                    val fromUser = messageTask.isFromMe
                    val binding = binding as ItemMessageTipsTaskBinding
                    // Messages from the current user show the rounds completed so far; others show
                    // a fixed reply prompt.
                    if (fromUser) {
                        val completeNumber = messageTask.currentCompleteIndex
                        val textColorRounds = "<font color='#FF4AED'>${completeNumber}</font>"
                        // Example: currentCompleteIndex 2 picks task_completed_rounds, while 3 or
                        // more picks task_completed_rounds_effective; either way the number is
                        // wrapped in a font tag so fromHtml colors it.
                        val completedRounds = if (completeNumber < 3) {
                            binding.tvContent.context.getString(
                                R.string.task_completed_rounds, textColorRounds
                            )
                        } else {
                            binding.tvContent.context.getString(
                                R.string.task_completed_rounds_effective, textColorRounds
                            )
                        }
                        binding.tvContent.text = HtmlCompat.fromHtml(
                            completedRounds, HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        val replyVia = binding.tvContent.context.getString(
                            R.string.label_reply_within_1
                        )
                        val completedRounds = binding.tvContent.context.getString(
                            R.string.label_reply_within_2
                        )
                        // The two label strings surround a fixed 2 in the same font color, and the
                        // result is rendered through fromHtml.
                        val replyContent = "$replyVia <font color='#FF4AED'>2</font> $completedRounds"
                        binding.tvContent.text = HtmlCompat.fromHtml(
                            replyContent, HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                }
            }
            else -> {
                val messageContent = uiMessage.data.content
                val messageData = uiMessage.data
                val isInfoMessage = messageContent is InformationNotificationMessage
                val binding = binding as ItemMessageUnknownBinding
                // An InformationNotificationMessage shows its own message text; any other content
                // shows unsupported_message_type formatted with the message's objectName.
                if (isInfoMessage) {
                    binding.tvContent.text = messageContent.message
                } else {
                    binding.tvContent.text = binding.tvContent.context.getString(
                        R.string.unsupported_message_type, messageData.objectName
                    )
                }
            }
        }
    }
}
