/*
 * Stand-in for io.rong.imlib.IRongCoreEnum (RongCloud IM SDK): the core error codes and the
 * conversation push-notification levels, as the app uses them.
 */
package io.rong.imlib;

public class IRongCoreEnum {

    /**
     * The SDK defines many more error codes than these four.
     */
    public enum CoreErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "Not connected."),
        PARAMETER_ERROR(33003, "Parameter error."),
        RC_MSG_RESP_TIMEOUT(30003, "Message response timeout."),
        UNKNOWN(-1, "Unknown error.");

        private final int code;
        private final String message;

        CoreErrorCode(int code, String message) {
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

    /**
     * The SDK also has mention-users and mention-all levels, which are absent here.
     */
    public enum PushNotificationLevel {
        PUSH_NOTIFICATION_LEVEL_ALL_MESSAGE(-1),
        PUSH_NOTIFICATION_LEVEL_DEFAULT(0),
        PUSH_NOTIFICATION_LEVEL_MENTION(1),
        PUSH_NOTIFICATION_LEVEL_BLOCKED(5);

        private final int value;

        PushNotificationLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
