/*
 * Reacts to each item from a flow by asking UserConversationViewModel to reload its conversation
 * list. Each reload carries a reason string and a boolean flag, both chosen by classId.
 */
package com.tb.live.viewmodel;

import com.tb.live.im.SyncState;

import io.rong.imlib.model.Message;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ConversationEventCollector2 implements FlowCollector {
    // 0 handles sync state changes, any other value handles received messages
    public final int classId;
    public final UserConversationViewModel viewModel;

    public ConversationEventCollector2(UserConversationViewModel userConversationViewModel, int classId) {
        this.classId = classId;
        this.viewModel = userConversationViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.classId;
        // A received message always reloads with the flag false. The cast throws
        // ClassCastException if the flow emits any other type.
        if (i != 0) {
            Message message = (Message) obj;
            this.viewModel.loadConversationListData("receive_message", false);
            return Unit.INSTANCE;
        }
        SyncState syncState = (SyncState) obj;
        UserConversationViewModel userConversationViewModel = this.viewModel;
        // After a sync, the flag is whether the conversation list held in the state flow is
        // currently empty, so an empty list reloads with true.
        userConversationViewModel.loadConversationListData("sync_done", ((ConversationListState) userConversationViewModel.conversationState.getValue()).getConversations().isEmpty());
        return Unit.INSTANCE;
    }
}
