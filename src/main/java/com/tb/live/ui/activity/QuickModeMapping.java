/*
 * Maps each QuickMode, by its ordinal, to a switch label: MODE_EDIT is 1, MODE_SEND is 2, and any
 * other mode stays 0 in the zero-filled array.
 */
package com.tb.live.ui.activity;

import com.tb.live.adapter.QuickMode;

public abstract class QuickModeMapping {
    public static final int[] $SwitchMap$com$tb$live$adapter$QuickMode;

    static {
        int[] switchMap = new int[QuickMode.values().length];
        try {
            switchMap[QuickMode.MODE_EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[QuickMode.MODE_SEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tb$live$adapter$QuickMode = switchMap;
    }
}
