/*
 * Part of the stand-in for the RongCloud IM SDK (io.rong.*; the real SDK is not served by a public
 * registry and needs RongCloud's servers): an in-process IM service shared by every RongIMClient
 * of this process. It keeps each user's stored messages and conversations, routes what one user
 * sends to the user (or group / chatroom members) it is addressed to, and rebuilds each received
 * content from its encode() bytes through the registered type's (byte[]) constructor.
 * Public entry points for runs and tests: newClient, registerToken, addGroupMember, reset.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.CommandMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class RongInProcessServer {

    private RongInProcessServer() {
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Class<?>> TYPES = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, UserStore> USERS = new HashMap<>();
    private static final Map<String, RongIMClient> ONLINE = new HashMap<>();
    private static final Map<String, Set<String>> GROUPS = new HashMap<>();
    private static final Map<String, Set<String>> CHATROOMS = new HashMap<>();
    private static int nextMessageId = 1;
    private static long lastTime = 0L;

    static {
        registerBuiltIns();
    }

    private static void registerBuiltIns() {
        for (Class<?> type : Arrays.asList(TextMessage.class, ImageMessage.class, VoiceMessage.class,
                HQVoiceMessage.class, ReferenceMessage.class, CommandMessage.class,
                InformationNotificationMessage.class, GroupNotificationMessage.class)) {
            TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    // ---- public entry points ----

    /** A client for another user of the same in-process service; connect it with connectClient. */
    public static RongIMClient newClient() {
        return new RongIMClient();
    }

    /** Makes token connect as userId. A token never registered connects as the user id it spells. */
    public static void registerToken(String token, String userId) {
        synchronized (LOCK) {
            TOKENS.put(token, userId);
        }
    }

    /** Makes userId receive the messages sent to the group. */
    public static void addGroupMember(String groupId, String userId) {
        synchronized (LOCK) {
            GROUPS.computeIfAbsent(groupId, k -> new HashSet<>()).add(userId);
        }
    }

    /** Forgets every user, message, token and membership (the app's client is disconnected). */
    public static void reset() {
        synchronized (LOCK) {
            for (RongIMClient client : ONLINE.values()) {
                client.connected = false;
                client.userId = null;
                client.status = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
            }
            ONLINE.clear();
            USERS.clear();
            TOKENS.clear();
            GROUPS.clear();
            CHATROOMS.clear();
        }
    }

    // ---- message types ----

    static void registerMessageTypes(List<?> classes) {
        synchronized (LOCK) {
            for (Object item : classes) {
                Class<?> type = (Class<?>) item;
                MessageTag tag = type.getAnnotation(MessageTag.class);
                if (tag != null) TYPES.put(tag.value(), type);
            }
        }
    }

    /** The object name in the content class's @MessageTag, null for no content or no tag. */
    public static String objectNameOf(MessageContent content) {
        if (content == null) return null;
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    /** Rebuilds content on the receiving side from its bytes. */
    private static MessageContent decode(MessageContent content) {
        Class<?> type;
        synchronized (LOCK) {
            type = TYPES.get(objectNameOf(content));
        }
        MessageContent decoded = construct(type == null ? content.getClass() : type, content.encode());
        if (decoded.getMentionedInfo() == null) decoded.setMentionedInfo(content.getMentionedInfo());
        return decoded;
    }

    /** The content of a registered type rebuilt from its encode() bytes, null for an unknown type. */
    public static MessageContent decodeContent(String objectName, byte[] data) {
        Class<?> type;
        synchronized (LOCK) {
            type = TYPES.get(objectName);
        }
        return type == null ? null : construct(type, data);
    }

    private static MessageContent construct(Class<?> type, byte[] data) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return (MessageContent) constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't decode " + type.getName(), e);
        }
    }

    // ---- users ----

    private static final class ConversationState {
        final Conversation.ConversationType type;
        final String targetId;
        boolean top;
        int unread;
        int unreadMentioned;
        IRongCoreEnum.PushNotificationLevel level = IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT;
        long createdTime;

        ConversationState(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static final class UserStore {
        final Map<Integer, Message> messages = new LinkedHashMap<>();
        final Map<String, ConversationState> conversations = new LinkedHashMap<>();
        final List<Message> offline = new ArrayList<>();
        final Set<String> blacklist = new HashSet<>();
        final Map<String, IRongCoreEnum.PushNotificationLevel> levels = new HashMap<>();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private static UserStore store(String userId) {
        return USERS.computeIfAbsent(userId, k -> new UserStore());
    }

    private static long now() {
        long time = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = time;
        return time;
    }

    // ---- connection ----

    static void connect(RongIMClient client, String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            client.changeStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        RongIMClient kicked;
        List<Message> pending;
        String userId;
        synchronized (LOCK) {
            userId = TOKENS.containsKey(token) ? TOKENS.get(token) : token;
            if (client.userId != null && !client.userId.equals(userId)) ONLINE.remove(client.userId, client);
            kicked = ONLINE.put(userId, client);
            if (kicked == client) kicked = null;
            client.userId = userId;
            client.connected = true;
            UserStore store = store(userId);
            pending = new ArrayList<>(store.offline);
            store.offline.clear();
        }
        if (kicked != null) {
            kicked.connected = false;
            kicked.userId = null;
            kicked.changeStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
        client.changeStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (callback != null) callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        client.changeStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        for (int i = 0; i < pending.size(); i++) {
            client.deliver(pending.get(i), true, pending.size() - 1 - i);
        }
        client.offlineSyncCompleted();
    }

    static void disconnect(RongIMClient client) {
        synchronized (LOCK) {
            if (client.userId != null) {
                ONLINE.remove(client.userId, client);
                for (Set<String> members : CHATROOMS.values()) members.remove(client.userId);
            }
            client.connected = false;
            client.userId = null;
            client.status = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        }
    }

    // ---- sending ----

    static void send(RongIMClient client, Message message, IRongCallback.ISendMessageCallback callback, boolean media) {
        // The SDK's service works on its own copy (the message crosses a process boundary) and its
        // callbacks hand the app fresh copies; the app's object stays as the app left it.
        message = copy(message);
        MessageContent content = message.getContent();
        String senderId = client.userId;
        int flag = flagOf(content);
        boolean persisted = (flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0;
        RongIMClient.ErrorCode error = null;
        List<String> recipients = new ArrayList<>();
        synchronized (LOCK) {
            message.setObjectName(objectNameOf(content));
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(senderId);
            message.setSentStatus(Message.SentStatus.SENDING);
            if (message.getMessageId() <= 0) message.setMessageId(nextMessageId++);
            if (message.getSentTime() <= 0) message.setSentTime(now());
            if (senderId != null && persisted) {
                store(senderId).messages.put(message.getMessageId(), message);
                touch(store(senderId), message.getConversationType(), message.getTargetId(), message.getSentTime());
            }
        }
        if (callback != null) callback.onAttached(copy(message));
        synchronized (LOCK) {
            if (senderId == null || !client.connected) {
                error = RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID;
            } else if (content == null) {
                error = RongIMClient.ErrorCode.PARAMETER_ERROR;
            } else {
                String targetId = message.getTargetId();
                switch (message.getConversationType()) {
                    case GROUP:
                        Set<String> members = GROUPS.get(targetId);
                        if (members != null) recipients.addAll(members);
                        break;
                    case CHATROOM:
                        Set<String> room = CHATROOMS.get(targetId);
                        if (room == null || !room.contains(senderId)) {
                            error = RongIMClient.ErrorCode.NOT_IN_CHATROOM;
                        } else {
                            recipients.addAll(room);
                        }
                        break;
                    default:
                        if (store(targetId).blacklist.contains(senderId)) {
                            error = RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
                        } else {
                            recipients.add(targetId);
                        }
                }
                recipients.remove(senderId);
            }
            if (error != null) {
                message.setSentStatus(Message.SentStatus.FAILED);
            } else {
                if (message.getUId() == null) message.setUId(UUID.randomUUID().toString());
                if (media) upload(content);
                message.setSentStatus(Message.SentStatus.SENT);
            }
        }
        if (error != null) {
            if (callback != null) callback.onError(copy(message), error);
            return;
        }
        // Upload progress is reported once, at 100, after the send has already succeeded here; the
        // RongCloud SDK reports progress in steps while the file is uploaded to its servers.
        if (media && callback instanceof IRongCallback.ISendMediaMessageCallback) {
            ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(copy(message), 100);
        }
        for (String recipient : recipients) {
            receive(recipient, message, persisted, (flag & MessageTag.ISCOUNTED) != 0);
        }
        if (callback != null) callback.onSuccess(copy(message));
    }

    /** The file stays on this device: its remote address is its local one. */
    private static void upload(MessageContent content) {
        if (content instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) content;
            if (image.getRemoteUri() == null) image.setRemoteUri(image.getLocalUri());
        } else if (content instanceof HQVoiceMessage) {
            HQVoiceMessage voice = (HQVoiceMessage) content;
            if (voice.getMediaUrl() == null) voice.setMediaUrl(voice.getLocalPath());
        }
    }

    /** A fresh Message with the same fields, as the SDK hands across its process boundary. */
    static Message copy(Message m) {
        Message c = new Message();
        c.setContent(m.getContent());
        c.setObjectName(m.getObjectName());
        c.setConversationType(m.getConversationType());
        c.setTargetId(m.getTargetId());
        c.setMessageId(m.getMessageId());
        c.setMessageDirection(m.getMessageDirection());
        c.setSenderUserId(m.getSenderUserId());
        c.setSentStatus(m.getSentStatus());
        c.setReceivedTime(m.getReceivedTime());
        c.setSentTime(m.getSentTime());
        c.setUId(m.getUId());
        c.setExtra(m.getExtra());
        c.setCanIncludeExpansion(m.getCanIncludeExpansion());
        if (m.getExpansion() != null) c.setExpansion(new HashMap<>(m.getExpansion()));
        return c;
    }

    private static void receive(String recipient, Message sent, boolean persisted, boolean counted) {
        Message copy = new Message();
        copy.setContent(decode(sent.getContent()));
        copy.setObjectName(sent.getObjectName());
        copy.setConversationType(sent.getConversationType());
        Conversation.ConversationType type = sent.getConversationType();
        boolean shared = type == Conversation.ConversationType.GROUP || type == Conversation.ConversationType.CHATROOM;
        copy.setTargetId(shared ? sent.getTargetId() : sent.getSenderUserId());
        copy.setSenderUserId(sent.getSenderUserId());
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setSentTime(sent.getSentTime());
        copy.setUId(sent.getUId());
        copy.setCanIncludeExpansion(sent.getCanIncludeExpansion());
        if (sent.getExpansion() != null) copy.setExpansion(new HashMap<>(sent.getExpansion()));
        copy.setExtra(sent.getExtra());
        RongIMClient online;
        synchronized (LOCK) {
            copy.setMessageId(nextMessageId++);
            copy.setReceivedTime(now());
            UserStore store = store(recipient);
            if (persisted) {
                store.messages.put(copy.getMessageId(), copy);
                ConversationState state = touch(store, copy.getConversationType(), copy.getTargetId(), copy.getSentTime());
                if (counted) {
                    state.unread++;
                    MentionedInfo mention = copy.getContent().getMentionedInfo();
                    if (mention != null && (mention.getType() == MentionedInfo.MentionedType.ALL
                            || mention.getMentionedUserIdList().contains(recipient))) {
                        state.unreadMentioned++;
                    }
                }
            }
            online = ONLINE.get(recipient);
            if (online == null || !online.connected) {
                store.offline.add(copy);
                online = null;
            }
        }
        if (online != null) online.deliver(copy, false, 0);
    }

    private static ConversationState touch(UserStore store, Conversation.ConversationType type, String targetId, long time) {
        ConversationState state = store.conversations.get(key(type, targetId));
        if (state == null) {
            state = new ConversationState(type, targetId);
            state.createdTime = time;
            IRongCoreEnum.PushNotificationLevel level = store.levels.get(key(type, targetId));
            if (level != null) state.level = level;
            store.conversations.put(key(type, targetId), state);
        }
        return state;
    }

    // ---- history ----

    private static List<Message> messagesOf(UserStore store, Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message message : store.messages.values()) {
            if (message.getConversationType() == type && targetId.equals(message.getTargetId())) list.add(message);
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()) != 0
                ? Long.compare(b.getSentTime(), a.getSentTime()) : Integer.compare(b.getMessageId(), a.getMessageId()));
        return list;
    }

    static List<Message> history(RongIMClient client, Conversation.ConversationType type, String targetId,
                                 int oldestMessageId, int count) {
        synchronized (LOCK) {
            List<Message> result = new ArrayList<>();
            List<Message> all = messagesOf(store(client.userId), type, targetId);
            long before = Long.MAX_VALUE;
            if (oldestMessageId > 0) {
                Message anchor = store(client.userId).messages.get(oldestMessageId);
                before = anchor == null ? Long.MAX_VALUE : anchor.getSentTime();
            }
            for (Message message : all) {
                if (result.size() >= count) break;
                if (oldestMessageId > 0 && (message.getMessageId() == oldestMessageId || message.getSentTime() > before)) continue;
                result.add(copy(message));
            }
            return result;
        }
    }

    /** The service keeps the same messages the device does: those sent before dateTime (0: the newest), newest first. */
    static List<Message> remoteHistory(RongIMClient client, Conversation.ConversationType type, String targetId,
                                       long dateTime, int count) {
        synchronized (LOCK) {
            List<Message> result = new ArrayList<>();
            for (Message message : messagesOf(store(client.userId), type, targetId)) {
                if (result.size() >= count) break;
                if (dateTime > 0 && message.getSentTime() >= dateTime) continue;
                result.add(copy(message));
            }
            return result;
        }
    }

    static boolean deleteMessages(RongIMClient client, int[] messageIds) {
        synchronized (LOCK) {
            boolean any = false;
            for (int id : messageIds) any |= store(client.userId).messages.remove(id) != null;
            return any;
        }
    }

    static void deleteRemoteMessages(RongIMClient client, Message[] messages) {
        synchronized (LOCK) {
            UserStore store = store(client.userId);
            for (Message message : messages) {
                store.messages.values().removeIf(m -> m.getUId() != null && m.getUId().equals(message.getUId()));
            }
        }
    }

    // ---- expansion ----

    static RongIMClient.ErrorCode updateExpansion(RongIMClient client, Map<String, String> expansion, String uId) {
        List<Object[]> notify = new ArrayList<>();
        synchronized (LOCK) {
            boolean found = false;
            for (Map.Entry<String, UserStore> entry : USERS.entrySet()) {
                for (Message message : entry.getValue().messages.values()) {
                    if (uId == null || !uId.equals(message.getUId())) continue;
                    if (!message.getCanIncludeExpansion()) return RongIMClient.ErrorCode.PARAMETER_ERROR;
                    found = true;
                    HashMap<String, String> merged = message.getExpansion() == null
                            ? new HashMap<>() : new HashMap<>(message.getExpansion());
                    merged.putAll(expansion);
                    message.setExpansion(merged);
                    RongIMClient online = ONLINE.get(entry.getKey());
                    if (online != null && online != client && online.expansionListener != null) {
                        notify.add(new Object[]{online, message});
                    }
                }
            }
            if (!found) return RongIMClient.ErrorCode.RC_MESSAGE_NOT_EXIST;
        }
        for (Object[] item : notify) {
            ((RongIMClient) item[0]).expansionListener.onMessageExpansionUpdate(new HashMap<>(expansion), (Message) item[1]);
        }
        return null;
    }

    // ---- typing ----

    static void typing(RongIMClient client, Conversation.ConversationType type, String targetId, String contentType) {
        RongIMClient target;
        String senderId = client.userId;
        synchronized (LOCK) {
            if (senderId == null || type != Conversation.ConversationType.PRIVATE) return;
            target = ONLINE.get(targetId);
        }
        if (target != null) {
            target.typingChanged(type, senderId, new TypingStatus(senderId, contentType, System.currentTimeMillis()));
        }
    }

    // ---- conversations ----

    private static Conversation snapshot(UserStore store, ConversationState state) {
        Conversation conversation = new Conversation();
        conversation.setConversationType(state.type);
        conversation.setTargetId(state.targetId);
        conversation.setTop(state.top);
        conversation.setUnreadMessageCount(state.unread);
        conversation.setUnreadMentionedCount(state.unreadMentioned);
        conversation.setNotificationStatus(state.level == IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
                || state.level == IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_ALL_MESSAGE
                ? Conversation.ConversationNotificationStatus.NOTIFY
                : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        List<Message> messages = messagesOf(store, state.type, state.targetId);
        if (messages.isEmpty()) {
            conversation.setSentTime(state.createdTime);
        } else {
            Message latest = messages.get(0);
            conversation.setLatestMessage(latest.getContent());
            conversation.setLatestMessageId(latest.getMessageId());
            conversation.setObjectName(latest.getObjectName());
            conversation.setSenderUserId(latest.getSenderUserId());
            conversation.setSentTime(latest.getSentTime());
            conversation.setReceivedTime(latest.getReceivedTime());
            conversation.setLatestExpansion(latest.getExpansion());
        }
        return conversation;
    }

    static Conversation conversation(RongIMClient client, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            UserStore store = store(client.userId);
            ConversationState state = store.conversations.get(key(type, targetId));
            return state == null ? null : snapshot(store, state);
        }
    }

    static List<Conversation> conversations(RongIMClient client, long before, int count, boolean topFirst,
                                            Conversation.ConversationType... types) {
        synchronized (LOCK) {
            UserStore store = store(client.userId);
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            List<Conversation> list = new ArrayList<>();
            for (ConversationState state : store.conversations.values()) {
                if (!wanted.isEmpty() && !wanted.contains(state.type)) continue;
                Conversation conversation = snapshot(store, state);
                if (before > 0 && conversation.getSentTime() >= before) continue;
                list.add(conversation);
            }
            list.sort((a, b) -> {
                if (topFirst && a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            });
            return list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
        }
    }

    static boolean removeConversation(RongIMClient client, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            return store(client.userId).conversations.remove(key(type, targetId)) != null;
        }
    }

    static boolean setTop(RongIMClient client, Conversation.ConversationType type, String targetId, boolean top,
                          boolean needCreate) {
        synchronized (LOCK) {
            UserStore store = store(client.userId);
            ConversationState state = store.conversations.get(key(type, targetId));
            if (state == null) {
                if (!needCreate) return false;
                state = touch(store, type, targetId, now());
            }
            state.top = top;
            return true;
        }
    }

    /**
     * The timestamp argument is ignored, so every unread and mentioned count of the conversation
     * goes to zero. The SDK's timestamp form of clearing unread status clears only the messages
     * sent up to that time.
     */
    static void clearUnread(RongIMClient client, Conversation.ConversationType type, String targetId, long timestamp) {
        synchronized (LOCK) {
            ConversationState state = store(client.userId).conversations.get(key(type, targetId));
            if (state == null) return;
            state.unread = 0;
            state.unreadMentioned = 0;
        }
    }

    static int unreadCount(RongIMClient client, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            ConversationState state = store(client.userId).conversations.get(key(type, targetId));
            return state == null ? 0 : state.unread;
        }
    }

    /** Unread messages over the conversations of these types (all types when none); containBlocked false leaves out muted ones. */
    static int unreadCount(RongIMClient client, Conversation.ConversationType[] types, boolean containBlocked) {
        synchronized (LOCK) {
            List<Conversation.ConversationType> wanted = types == null ? Collections.emptyList() : Arrays.asList(types);
            int total = 0;
            for (ConversationState state : store(client.userId).conversations.values()) {
                if (!wanted.isEmpty() && !wanted.contains(state.type)) continue;
                boolean muted = state.level != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
                        && state.level != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_ALL_MESSAGE;
                if (muted && !containBlocked) continue;
                total += state.unread;
            }
            return total;
        }
    }

    static IRongCoreEnum.PushNotificationLevel notificationLevel(RongIMClient client, Conversation.ConversationType type,
                                                                 String targetId) {
        synchronized (LOCK) {
            IRongCoreEnum.PushNotificationLevel level = store(client.userId).levels.get(key(type, targetId));
            return level == null ? IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT : level;
        }
    }

    static void setNotificationLevel(RongIMClient client, Conversation.ConversationType type, String targetId,
                                     IRongCoreEnum.PushNotificationLevel level) {
        synchronized (LOCK) {
            UserStore store = store(client.userId);
            store.levels.put(key(type, targetId), level);
            ConversationState state = store.conversations.get(key(type, targetId));
            if (state != null) state.level = level;
        }
    }

    // ---- blacklist ----

    static void blacklist(RongIMClient client, String userId, boolean add) {
        synchronized (LOCK) {
            if (client.userId == null) return;
            if (add) store(client.userId).blacklist.add(userId); else store(client.userId).blacklist.remove(userId);
        }
    }

    static boolean isBlacklisted(RongIMClient client, String userId) {
        synchronized (LOCK) {
            return store(client.userId).blacklist.contains(userId);
        }
    }

    // ---- chatrooms ----

    /** Also the entry for a second client joining a chatroom. */
    public static boolean joinChatRoom(RongIMClient client, String roomId) {
        synchronized (LOCK) {
            if (client.userId == null) return false;
            CHATROOMS.computeIfAbsent(roomId, k -> new HashSet<>()).add(client.userId);
            return true;
        }
    }

    public static boolean quitChatRoom(RongIMClient client, String roomId) {
        synchronized (LOCK) {
            Set<String> members = CHATROOMS.get(roomId);
            return client.userId != null && members != null && members.remove(client.userId);
        }
    }
}
