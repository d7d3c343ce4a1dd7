/*
 * Holds a lookup table that turns IRongCoreListener connection statuses into small case numbers,
 * so code can switch on an int instead of on the enum constants.
 */
package com.tb.live.ui.activity;

import io.rong.imlib.IRongCoreListener;

public abstract class ConnectionStatusMap {

    /**
     * Indexed by ConnectionStatus.ordinal(). CONNECTED maps to 1, KICKED_OFFLINE_BY_OTHER_CLIENT
     * to 2, TOKEN_INCORRECT to 3 and CONN_USER_BLOCKED to 4, and every other status reads as 0.
     */
    public static final int[] $SwitchMap$io$rong$imlib$IRongCoreListener$ConnectionStatusListener$ConnectionStatus;

    static {
        int[] iArr = new int[IRongCoreListener.ConnectionStatusListener.ConnectionStatus.values().length];
        // Each assignment has its own catch, so a constant missing from the enum at run time only
        // leaves its slot at 0 and does not stop the class from initialising.
        try {
            iArr[IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$rong$imlib$IRongCoreListener$ConnectionStatusListener$ConnectionStatus = iArr;
    }
}
