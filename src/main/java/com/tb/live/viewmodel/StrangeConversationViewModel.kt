/*
 * Stranger conversation list: the private conversations whose peer the current user has never
 * written to. Everything else is UserConversationViewModel's.
 */
package com.tb.live.viewmodel

class StrangeConversationViewModel : UserConversationViewModel() {
    override val filterMode: Int get() = 3
}
