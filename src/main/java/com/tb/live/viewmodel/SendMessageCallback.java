/*
 * Listens for the outcome of sending one chat message through the RongIM client. Only on success
 * does it hand the view model and the message id from construction to launchSendMessageOk. The
 * attach and error callbacks do nothing.
 */
package com.tb.live.viewmodel;


import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class SendMessageCallback implements IRongCallback.ISendMessageCallback {

    public final VideoChatViewModel viewModel;

    /**
     * Supplied by the caller and forwarded as is; the Message passed to onSuccess is not read.
     */
    public final String messageId;

    public SendMessageCallback(VideoChatViewModel videoChatViewModel, String str) {
        this.viewModel = videoChatViewModel;
        this.messageId = str;
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onAttached(Message message) {
    }

    /**
     * A failed send triggers no follow-up, so the view model learns only of successes.
     */
    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }

    @Override // io.rong.imlib.IRongCallback.ISendMessageCallback
    public void onSuccess(Message message) {
        VideoChatViewModel videoChatViewModel = this.viewModel;
        SendMessageOkKt.launchSendMessageOk(videoChatViewModel, this.messageId);
    }
}
