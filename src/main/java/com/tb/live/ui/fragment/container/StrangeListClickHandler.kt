/*
 * Turns conversation-list clicks into actions for StrangeConversationFragment, and kind picks the
 * action: 0 opens the user's profile, 1 opens the chat screen, and any other kind deletes the
 * conversation through the fragment's view model. The fragment builds one instance per kind and
 * passes them to its adapter.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ext.launchActivity
import com.tb.live.im.LiveConversation
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.activity.UserInfoIntentInit

class StrangeListClickHandler(
    val owner: StrangeConversationFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        return when (kind) {
            0 -> {
                // Each branch casts value without checking, so kind 0 needs an Int and the other
                // kinds need a LiveConversation, or the cast throws; while detached, context is
                // null and the click does nothing.
                val userId = value as Int
                owner.context?.launchActivity<UserInfoActivity>(
                    isFinish = false,
                    init = UserInfoIntentInit(userId, 1)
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
