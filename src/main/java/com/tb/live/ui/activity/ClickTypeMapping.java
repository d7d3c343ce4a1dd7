/*
 * Maps each adapter ClickType, by its ordinal, to a switch label: Call is 1, Message is 2, Avatar
 * is 3, and anything else is 0.
 */
package com.tb.live.ui.activity;

import com.tb.live.adapter.ClickType;

public abstract class ClickTypeMapping {
    public static final int[] $SwitchMap$com$tb$live$adapter$ClickType;

    static {
        int[] switchMap = new int[ClickType.values().length];
        // A separate try block for each constant keeps a removed constant from breaking class
        // initialization.
        try {
            switchMap[ClickType.Call.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ClickType.Message.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ClickType.Avatar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tb$live$adapter$ClickType = switchMap;
    }
}
