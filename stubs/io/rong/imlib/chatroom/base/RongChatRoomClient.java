/*
 * Stand-in for io.rong.imlib.chatroom.base.RongChatRoomClient (RongCloud IM SDK): joining and
 * leaving a chatroom of the in-process service; CHATROOM messages reach its members.
 */
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongInProcessServer;

public class RongChatRoomClient {

    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    private RongChatRoomClient() {
    }

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    /**
     * defMessageCount is ignored here, unlike the RongCloud SDK, which fetches that many recent
     * chatroom messages on joining.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        boolean joined = RongInProcessServer.joinChatRoom(RongIMClient.getInstance(), chatRoomId);
        if (callback == null) return;
        if (joined) callback.onSuccess(); else callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
    }

    public void quitChatRoom(String chatRoomId, IRongCoreCallback.OperationCallback callback) {
        RongInProcessServer.quitChatRoom(RongIMClient.getInstance(), chatRoomId);
        if (callback != null) callback.onSuccess();
    }
}
