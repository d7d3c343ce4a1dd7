/*
 * Logs the three stages of sending a share notice through the Rong IM client, all at error level:
 * stored in the local database, sent, or failed. Attach and success also dump the whole message as
 * JSON. Nothing is retried or passed back to callers.
 */
package com.tb.live.ext;

import com.tb.live.utils.GsonHelper;
import com.tb.live.utils.LoggerKt;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * share 通知消息的发送回调，只记录日志
 */
public final class ShareMessageSendCallback implements IRongCallback.ISendMessageCallback {
    /**
     * 消息发送前回调
     *
     * @param message 封装的消息
     */
    @Override
    public final void onAttached(Message message) {
        LoggerKt.getLogger(this).e("share通知消息：发送消息已添加本地数据库 ---> ");
        LoggerKt.getLogger(this).e("share通知消息：" + GsonHelper.INSTANCE.toJson(message));
    }

    /**
     * 消息发送成功回调
     *
     * @param message 封装的消息
     */
    @Override
    public final void onSuccess(Message message) {
        LoggerKt.getLogger(this).e("share通知消息：发送消息成功 ---> ");
        LoggerKt.getLogger(this).e("share通知消息：" + GsonHelper.INSTANCE.toJson(message));

    }

    /**
     * 消息发送失败回调
     *
     * @param message   封装的消息
     * @param errorCode 发送失败的错误信息
     */
    @Override
    public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // The message is not serialized on failure, so only errorCode identifies the problem in
        // the log.
        LoggerKt.getLogger(this).e("share通知消息：发送消息失败 --> " + errorCode);
    }
}
