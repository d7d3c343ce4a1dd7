package com.tb.live.ui.fragment.container

/**
 * Suspends, collecting the view model's conversation state flow with a collector built from this
 * fragment.
 */
internal suspend inline fun StrangeConversationFragment.collectConversationState() {
    viewModel.conversationStateFlow.flow.collect(com.azhon.appupdate.service.a_2(this, 11))
}
