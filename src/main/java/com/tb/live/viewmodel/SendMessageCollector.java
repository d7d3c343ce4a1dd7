/*
 * Handles each UiMessage from a send flow in three steps. It logs the message id and sent status,
 * inserts the message into ConversationViewModel, then hands it with the conversation target id to
 * ReceiveMsgRepository.calcSend.
 */
package com.tb.live.viewmodel;

import com.tb.live.im.UiMessage;
import com.tb.live.repo.ReceiveMsgRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class SendMessageCollector implements FlowCollector {
    public final ConversationViewModel viewModel;

    public SendMessageCollector(ConversationViewModel conversationViewModel) {
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiMessage uiMessage = (UiMessage) obj;
        ConversationViewModel conversationViewModel = this.viewModel;
        conversationViewModel.logger.d("Send message flow: " + uiMessage.getData().getMessageId() + " - " + uiMessage.getData().getSentStatus());
        // The insert comes before calcSend, so the message is already inserted if calcSend
        // suspends or throws.
        conversationViewModel.insertMessage(uiMessage);
        Object calcSend = ReceiveMsgRepository.INSTANCE.calcSend(uiMessage, conversationViewModel.getTargetId(), continuation);
        // The suspension marker is passed back unchanged so the coroutine machinery can resume
        // this call later. Any other calcSend result is replaced by Unit.
        return calcSend == CoroutineSingletons.COROUTINE_SUSPENDED ? calcSend : Unit.INSTANCE;
    }
}
