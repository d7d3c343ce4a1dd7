/*
 * Takes each UiMessage from a send flow for a ConversationViewModel. It logs the message's id
 * and sent status, lets the ViewModel handle it, then has SendMsgLowLevelRepository.calcSend process it with the
 * ViewModel's user id.
 */
package com.tb.live.viewmodel;

import com.tb.live.im.UiMessage;
import com.tb.live.repo.SendMsgLowLevelRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class MessageSendCollector implements FlowCollector {

    public final ConversationViewModel viewModel;

    public MessageSendCollector(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object obj, final Continuation frame) {
        // Every emitted value must be a UiMessage; any other type throws ClassCastException.
        UiMessage message = (UiMessage) obj;
        
        ConversationViewModel vm = this.viewModel;
        vm.logger.d("Send message flow: " + message.getData().getMessageId() + " - " + message.getData().getSentStatus());

        vm.handleMessage(message);

        SendMsgLowLevelRepository sendMsgRepo = SendMsgLowLevelRepository.INSTANCE;
        // handleMessage always runs before calcSend. Passing frame lets calcSend suspend, and the
        // COROUTINE_SUSPENDED marker is then returned unchanged so the collecting coroutine waits
        // for it.
        Object calcSend = sendMsgRepo.calcSend(message, vm.getUserId(), frame);

        return calcSend == CoroutineSingletons.COROUTINE_SUSPENDED ? calcSend : Unit.INSTANCE;
    }
}
