/*
 * Maps each RongIMClient connection error code, by its ordinal, to a switch label: token expired
 * is 1, token incorrect is 2, and every other code stays 0.
 */
package com.tb.live.im;

import io.rong.imlib.RongIMClient;

public abstract class ConnectionErrorMapping {
    public static final int[] $SwitchMap$io$rong$imlib$RongIMClient$ConnectionErrorCode;

    static {
        int[] switchMap = new int[RongIMClient.ConnectionErrorCode.values().length];
        // A constant missing from the runtime library leaves its slot at 0 rather than failing
        // class loading.
        try {
            switchMap[RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$rong$imlib$RongIMClient$ConnectionErrorCode = switchMap;
    }
}
