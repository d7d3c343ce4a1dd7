/*
 * Turns flow emissions into tracked events on a UserConversationViewModel. The emitted value
 * itself is ignored, and mode, fixed at construction, chooses which event is sent.
 */
package com.tb.live.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UserConversationCollector implements FlowCollector {

    public final int mode;
    public final UserConversationViewModel viewModel;

    public UserConversationCollector(UserConversationViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                // Sync finished
                viewModel.trackEvent("sync_done", ((ConversationListState) viewModel.state.getValue()).getConversations().isEmpty());
                return Unit.INSTANCE;
            default:
                // Message received
                viewModel.trackEvent("receive_message", false);
                return Unit.INSTANCE;
        }
    }
}
