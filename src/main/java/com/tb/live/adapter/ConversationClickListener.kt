/*
 * Sends a conversation row click to ConversationAdapter: action 0 asks for user info, and any
 * other action is treated as a follow.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.im.LiveConversation

class ConversationClickListener(
    private val owner: ConversationAdapter,
    private val conversation: LiveConversation?,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The conversation may be null at construction but must be non-null by click time.
                owner.onUserInfoRequest(conversation!!)
            }
            else -> {
                owner.onFollowClick(conversation!!)
            }
        }
    }
}
