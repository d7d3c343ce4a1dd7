/*
 * Stand-in for io.rong.imlib.RongIMClient (RongCloud IM SDK; not served by a public registry).
 * One RongIMClient is one connected user of the in-process IM service (RongInProcessServer):
 * getInstance() is the app's own client; RongInProcessServer.newClient() gives another one (a
 * second user id, for runs and tests). Callbacks run on the calling thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    // ---- callback and status types ----

    public enum ErrorCode {
        /**
         * The SDK's ErrorCode has many more values; this stub keeps only these six.
         */
        RC_NET_CHANNEL_INVALID(30001, "Not connected."),
        PARAMETER_ERROR(33003, "Parameter error."),
        REJECTED_BY_BLACKLIST(405, "Rejected by the blacklist."),
        NOT_IN_CHATROOM(23406, "Not in the chatroom."),
        RC_MESSAGE_NOT_EXIST(34006, "Message does not exist."),
        UNKNOWN(-1, "Unknown error.");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        /**
         * The SDK defines many more connection error codes; only these three are kept here.
         */
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_TOKEN_EXPIRE(31020),
        RC_CONN_USER_BLOCKED(31009);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST(0), NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId,
                                   Collection<TypingStatus> typingStatusSet);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    // ---- one client ----

    private static final RongIMClient APP = new RongIMClient();

    final List<IRongCoreListener.ConnectionStatusListener> connectionListeners = new CopyOnWriteArrayList<>();
    final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    volatile IRongCoreListener.MessageExpansionListener expansionListener;
    volatile TypingStatusListener typingListener;
    volatile String userId;
    volatile boolean connected;
    volatile IRongCoreListener.ConnectionStatusListener.ConnectionStatus status =
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return APP;
    }

    /** Connects the app's client with the IM token of the logged-in account. */
    public static void connect(String token, ConnectCallback callback) {
        APP.connectClient(token, callback);
    }

    /** Registers the app's own message types, so received ones are rebuilt as those classes. */
    public static void registerMessageType(List<?> messageContentClassList) {
        RongInProcessServer.registerMessageTypes(messageContentClassList);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        APP.typingListener = listener;
    }

    /** Connects this client as the user the token belongs to (see RongInProcessServer.registerToken). */
    public void connectClient(String token, ConnectCallback callback) {
        RongInProcessServer.connect(this, token, callback);
    }

    /** This client's receive listener (the app's client uses RongCoreClient.addOnReceiveMessageListener). */
    public void addReceiveListener(OnReceiveMessageWrapperListener listener) {
        if (!receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void addStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void setExpansionListener(IRongCoreListener.MessageExpansionListener listener) {
        expansionListener = listener;
    }

    public void setTypingListener(TypingStatusListener listener) {
        typingListener = listener;
    }

    /** The user id this client is connected as, null before connecting. */
    public String getCurrentUserId() {
        return userId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ConnectionStatusListener.ConnectionStatus.valueOf(status.name());
    }

    /**
     * The SDK's logout also stops push notifications while its disconnect keeps them; here both
     * only disconnect this client.
     */
    public void logout() {
        RongInProcessServer.disconnect(this);
    }

    public void disconnect() {
        RongInProcessServer.disconnect(this);
    }

    // ---- messages ----

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are not passed on, unlike in the SDK, which uses them for the
        // push notification of an offline receiver.
        RongInProcessServer.send(this, message, callback, false);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // The push arguments are dropped here too.
        RongInProcessServer.send(this, message, callback, true);
    }

    /** Stored messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        if (!checkConnected(callback)) return;
        List<Message> list = RongInProcessServer.history(this, type, targetId, oldestMessageId, count);
        if (callback != null) callback.onSuccess(list);
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        ErrorCode error = userId == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                : RongInProcessServer.updateExpansion(this, expansion, messageUId);
        if (callback == null) return;
        if (error == null) callback.onSuccess(); else callback.onError(error);
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        RongInProcessServer.typing(this, type, targetId, typingContentType);
    }

    // ---- conversations ----

    public void getConversation(Conversation.ConversationType type, String targetId,
                                ResultCallback<Conversation> callback) {
        if (!checkConnected(callback)) return;
        callback.onSuccess(RongInProcessServer.conversation(this, type, targetId));
    }

    /** Conversations of these types, top ones first, then newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        if (!checkConnected(callback)) return;
        callback.onSuccess(RongInProcessServer.conversations(this, 0L, Integer.MAX_VALUE, true, types));
    }

    /** Up to count conversations whose latest message is older than timeStamp (0: from the newest), newest first. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        if (!checkConnected(callback)) return;
        callback.onSuccess(RongInProcessServer.conversations(this, timeStamp, count, false, types));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        if (!checkConnected(callback)) return;
        boolean removed = RongInProcessServer.removeConversation(this, type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        if (!checkConnected(callback)) return;
        boolean done = RongInProcessServer.setTop(this, type, targetId, isTop, needCreate);
        if (callback != null) callback.onSuccess(done);
    }

    /** Marks the conversation read up to timestamp. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        RongInProcessServer.clearUnread(this, type, targetId, timestamp);
        if (callback != null) callback.onSuccess();
    }

    /** Tells this user's other devices the read position; there are none in process. */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                           OperationCallback callback) {
        if (callback != null) {
            if (userId == null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID); else callback.onSuccess();
        }
    }

    // ---- blacklist ----

    public void addToBlacklist(String userId, OperationCallback callback) {
        RongInProcessServer.blacklist(this, userId, true);
        if (callback != null) callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        RongInProcessServer.blacklist(this, userId, false);
        if (callback != null) callback.onSuccess();
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        if (!checkConnected(callback)) return;
        callback.onSuccess(RongInProcessServer.isBlacklisted(this, userId)
                ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    private boolean checkConnected(ResultCallback<?> callback) {
        if (userId != null) return true;
        if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
        return false;
    }

    // ---- delivery to this client's listeners ----

    void deliver(Message message, boolean offline, int left) {
        ReceivedProfile profile = new ReceivedProfile(left, offline);
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceivedMessage(message, profile);
        }
    }

    void offlineSyncCompleted() {
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onOfflineMessageSyncCompleted();
        }
    }

    void changeStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        for (IRongCoreListener.ConnectionStatusListener listener : connectionListeners) {
            listener.onChanged(newStatus);
        }
    }

    void typingChanged(Conversation.ConversationType type, String targetId, TypingStatus typingStatus) {
        TypingStatusListener listener = typingListener;
        if (listener == null) return;
        List<TypingStatus> statuses = new ArrayList<>();
        statuses.add(typingStatus);
        listener.onTypingStatusChanged(type, targetId, statuses);
        // The typing state ends six seconds later unless renewed, reported as an empty collection.
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                TypingStatusListener current = typingListener;
                if (current != null) {
                    current.onTypingStatusChanged(type, targetId, new ArrayList<>(Collections.<TypingStatus>emptyList()));
                }
            }, 6000L);
        } catch (RuntimeException ignored) {
            // no main looper outside Android
        }
    }
}
