/*
 * Logs each stage of sending a share notification message through the RongIM client. All three
 * callbacks log at error level and do nothing else; the attach and success paths also serialise
 * the whole message to JSON with GsonHelper.
 */
package com.tb.live.ext;

import com.tb.live.utils.GsonHelper;
import com.tb.live.utils.LoggerKt;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class ShareMessageCallback implements IRongCallback.ISendMessageCallback {

    public ShareMessageCallback() {
    }

    @Override
    public void onAttached(Message message) {
        LoggerKt.getLogger(this).e("share通知消息：发送消息已添加本地数据库 ---> ");
        LoggerKt.getLogger(this).e("share通知消息：" + GsonHelper.INSTANCE.toJson(message));
    }

    @Override
    public void onSuccess(Message message) {
        LoggerKt.getLogger(this).e("share通知消息：发送消息成功 ---> ");
        LoggerKt.getLogger(this).e("share通知消息：" + GsonHelper.INSTANCE.toJson(message));
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Only the error code is logged on failure; the message object is not serialised.
        LoggerKt.getLogger(this).e("share通知消息：发送消息失败 --> " + errorCode);
    }
}
