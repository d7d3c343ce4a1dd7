package com.tb.live.viewmodel

import com.tb.live.im.LiveConversation
import com.tb.live.im.UiMessage

// Replaces whatever message it gets with the given one.
private fun replaceWith(message: UiMessage): (UiMessage) -> UiMessage = { message }

// Matches conversations that share the target id of the given one.
private fun sameTarget(conversation: LiveConversation): (LiveConversation) -> Boolean =
    { it.conversation.targetId == conversation.conversation.targetId }
