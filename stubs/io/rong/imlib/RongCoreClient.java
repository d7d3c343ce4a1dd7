/*
 * Stand-in for io.rong.imlib.RongCoreClient (RongCloud IM SDK): init, global listeners and the core
 * calls (remote history, deleting, media download, unread counts, notification levels) of the
 * app's client, served by the in-process service (RongInProcessServer).
 */
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    private RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** The navigation server; the in-process service needs none. */
    public static void setServerInfo(String naviServer, String fileServer) {
    }

    /**
     * The SDK's init sets the client up with the app key; here the body is empty, and the context,
     * key and options go unused.
     */
    public static void init(Context context, String appKey, InitOption option) {
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (!RongIMClient.getInstance().connectionListeners.contains(listener)) {
            RongIMClient.getInstance().connectionListeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        RongIMClient.getInstance().connectionListeners.remove(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (!RongIMClient.getInstance().receiveListeners.contains(listener)) {
            RongIMClient.getInstance().receiveListeners.add(listener);
        }
    }

    public void setMessageExpansionListener(IRongCoreListener.MessageExpansionListener listener) {
        RongIMClient.getInstance().expansionListener = listener;
    }

    private static RongIMClient client() {
        return RongIMClient.getInstance();
    }

    private static boolean connected(IRongCoreCallback.ResultCallback<?> callback) {
        if (client().userId != null) return true;
        if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
        return false;
    }

    private static void done(IRongCoreCallback.OperationCallback callback) {
        if (callback == null) return;
        if (client().userId != null) callback.onSuccess();
        else callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
    }

    /** Messages of the conversation sent before dateTime (0: the newest), newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         IRongCoreCallback.ResultCallback<List<Message>> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(RongInProcessServer.remoteHistory(client(), type, targetId, dateTime, count));
    }

    public void deleteMessages(int[] messageIds, IRongCoreCallback.ResultCallback<Boolean> callback) {
        if (!connected(callback)) return;
        boolean deleted = RongInProcessServer.deleteMessages(client(), messageIds);
        if (callback != null) callback.onSuccess(deleted);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     IRongCoreCallback.OperationCallback callback) {
        if (client().userId != null) RongInProcessServer.deleteRemoteMessages(client(), messages);
        done(callback);
    }

    /** The media file is already on this device; the download completes at once. */
    public void downloadMediaMessage(Message message, IRongCoreCallback.IDownloadMediaMessageCallback callback) {
        // Nothing is downloaded, unlike in the SDK: a voice message with no local path just takes
        // its media url as that path.
        if (message.getContent() instanceof HQVoiceMessage) {
            HQVoiceMessage voice = (HQVoiceMessage) message.getContent();
            if (voice.getLocalPath() == null) voice.setLocalPath(voice.getMediaUrl());
        }
        if (callback == null) return;
        callback.onProgress(message, 100);
        callback.onSuccess(message);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId,
                               IRongCoreCallback.ResultCallback<Integer> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(RongInProcessServer.unreadCount(client(), type, targetId));
    }

    /** Unread count over conversations of these types; containBlocked false leaves out muted (do-not-disturb) ones. */
    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked,
                               IRongCoreCallback.ResultCallback<Integer> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(RongInProcessServer.unreadCount(client(), types, containBlocked));
    }

    public void getTotalUnreadCount(IRongCoreCallback.ResultCallback<Integer> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(RongInProcessServer.unreadCount(client(), null, true));
    }

    public void getConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreCallback.ResultCallback<IRongCoreEnum.PushNotificationLevel> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(RongInProcessServer.notificationLevel(client(), type, targetId));
    }

    public void setConversationNotificationLevel(Conversation.ConversationType type, String targetId,
                                                 IRongCoreEnum.PushNotificationLevel level,
                                                 IRongCoreCallback.OperationCallback callback) {
        if (client().userId != null) RongInProcessServer.setNotificationLevel(client(), type, targetId, level);
        done(callback);
    }
}
