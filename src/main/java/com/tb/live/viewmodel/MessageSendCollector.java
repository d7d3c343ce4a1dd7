/*
 * Takes each ChatMessage from a send flow for a ConversationViewModel. It logs the message's id
 * and sent status, lets the ViewModel handle it, then has SendMsgRepo.calcSend process it with the
 * ViewModel's user id.
 */
package com.tb.live.viewmodel;

import com.tb.live.im.ChatMessage;
import com.tb.live.repo.SendMsgRepo;

import common.UnitValue;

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
        // Every emitted value must be a ChatMessage; any other type throws ClassCastException.
        ChatMessage message = (ChatMessage) obj;
        
        ConversationViewModel vm = this.viewModel;
        vm.logger.d("Send message flow: " + message.message.getMessageId() + " - " + message.message.getSentStatus());

        vm.handleMessage(message);

        SendMsgRepo sendMsgRepo = SendMsgRepo.INSTANCE;
        // handleMessage always runs before calcSend. Passing frame lets calcSend suspend, and the
        // COROUTINE_SUSPENDED marker is then returned unchanged so the collecting coroutine waits
        // for it.
        Object calcSend = sendMsgRepo.calcSend(message, vm.getUserId(), frame);

        return calcSend == CoroutineSingletons.COROUTINE_SUSPENDED ? calcSend : UnitValue.INSTANCE;
    }
}
