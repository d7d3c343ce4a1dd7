/*
 * Stand-in for io.rong.imlib.IRongCoreListener (RongCloud IM SDK): the connection-status and
 * message-expansion listeners the app registers with RongCoreClient.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

public interface IRongCoreListener {

    interface ConnectionStatusListener {
        /**
         * Unlike the SDK's enum, these statuses carry no numeric code or message.
         */
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE,
            CONNECTED,
            CONNECTING,
            UNCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT,
            CONN_USER_BLOCKED,
            SIGN_OUT,
            SUSPEND,
            TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }
}
