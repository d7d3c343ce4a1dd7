/*
 * Routes list item callbacks of StrangeConversationFragment to an activity launch or to view model
 * removal. The branch is picked by the kind fixed at construction, and that kind also fixes what
 * type the value must be.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ext.startActivityWithExtras
import com.tb.live.im.LiveConversation
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.IntentExtrasInitializer
import com.tb.live.ui.activity.UserInfoActivity

/**
 * Item callbacks of the conversation list: kind 0 opens the user's profile,
 * kind 1 opens the conversation, any other kind removes the conversation.
 */
class StrangeConversationActions(owner: StrangeConversationFragment, private val kind: Int) :
    (Any?) -> Unit {
    private val owner: StrangeConversationFragment = owner

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 callback passes anything but an
                // Int.
                val id = value as Int
                val context = owner.context
                // A detached fragment has no context, so the profile launch is skipped silently
                // instead of throwing.
                if (context != null) {
                    context.startActivityWithExtras(
                        UserInfoActivity::class.java,
                        block = IntentExtrasInitializer(id, 2)
                    )
                }
                return Unit
            }

            1 -> {
                val message = value as LiveConversation
                val conversation = message.conversation
                // Unlike kind 0, requireContext throws if the fragment is detached.
                ConversationActivity.launch(
                    owner.requireContext(),
                    conversation.targetId,
                    conversation.conversationType,
                )
                return Unit
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so an unexpected kind also removes the
                // conversation.
                val it = value as LiveConversation
                owner.viewModel.removeConversation(it)
                return Unit
            }
        }
    }
}
