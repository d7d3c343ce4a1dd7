/*
 * Turns a conversation-list click into navigation. When kind is nonzero, the argument is cast to
 * LiveConversation, and its target id and conversation type open that conversation. When kind is
 * 0, the argument is cast to an Int user id, which opens UserInfoActivity.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ext.startActivityWithExtras
import com.tb.live.im.LiveConversation
import com.tb.live.ui.activity.ConversationNavigator
import com.tb.live.ui.activity.IntentExtrasInitializer
import com.tb.live.ui.activity.UserInfoActivity

class ConversationClickHandler(val fragment: GroupConversationFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when {
            kind != 0 -> {
                val liveConversation = obj as LiveConversation
                ConversationNavigator.launch(fragment.requireContext(),
                        liveConversation.conversation.targetId, liveConversation.conversation.conversationType)
            }
            else -> {
                val user_id = obj as Int
                // context is null when the fragment is detached, so the click is then ignored.
                val context = fragment.context
                if (context != null) {
                    startActivityWithExtras(context, UserInfoActivity::class.java, false, IntentExtrasInitializer(user_id, 1))
                }
            }
        }
    }
}
