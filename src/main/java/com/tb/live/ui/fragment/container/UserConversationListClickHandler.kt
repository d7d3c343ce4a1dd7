/*
 * Handles clicks from UserConversationFragment's list in the same way as the stranger list. Kind 0
 * opens the profile, kind 1 opens the chat, and any other kind deletes the conversation. Here
 * UserInfoIntentInit gets 2 rather than 1.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ext.launchActivity
import com.tb.live.im.LiveConversation
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.activity.UserInfoIntentInit

class UserConversationListClickHandler(
    val owner: UserConversationFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        return when (kind) {
            0 -> {
                val userId = value as Int
                // The profile branch skips silently while detached. The chat branch calls
                // requireContext instead, which throws when there is no context.
                owner.context?.launchActivity<UserInfoActivity>(
                    isFinish = false,
                    init = UserInfoIntentInit(userId, 2)
                )
                Unit
            }

            1 -> {
                val conversation = value as LiveConversation
                ConversationActivity.launch(
                    context = owner.requireContext(),
                    targetId = conversation.conversation.targetId,
                    conversationType = conversation.conversation.conversationType
                )
                Unit
            }

            else -> {
                val conversation = value as LiveConversation
                owner.viewModel.deleteConversation(conversation)
                Unit
            }
        }
    }
}
