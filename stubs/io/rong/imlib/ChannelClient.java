/*
 * Stand-in for io.rong.imlib.ChannelClient (RongCloud IM SDK): the channel-aware calls the app
 * makes; they act on the app's client in the in-process service.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class ChannelClient {

    private static final ChannelClient INSTANCE = new ChannelClient();

    private ChannelClient() {
    }

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    public void setConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreEnum.PushNotificationLevel level,
                                                 IRongCoreCallback.OperationCallback callback) {
        RongCoreClient.getInstance().setConversationNotificationLevel(type, targetId, level, callback);
    }

    public void getConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreCallback.ResultCallback<IRongCoreEnum.PushNotificationLevel> callback) {
        RongCoreClient.getInstance().getConversationNotificationLevel(type, targetId, callback);
    }
}
