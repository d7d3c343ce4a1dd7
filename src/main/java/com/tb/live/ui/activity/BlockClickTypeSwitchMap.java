/*
 * Fills this table once, when the class initializes: MESSAGE gets 1, CALL 2 and UNBLOCK 3, and any
 * other constant keeps the default 0.
 */
package com.tb.live.ui.activity;

import com.tb.live.adapter.BlockClickType;

// Maps BlockClickType ordinals to switch case indices.
public abstract class BlockClickTypeSwitchMap {
    public static final int[] $SwitchMap$com$tb$live$adapter$BlockClickType;

    static {
        int[] iArr = new int[BlockClickType.values().length];
        // Each entry has its own try, so a constant that is missing at run time raises
        // NoSuchFieldError and skips only that one entry.
        try {
            iArr[BlockClickType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BlockClickType.CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BlockClickType.UNBLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tb$live$adapter$BlockClickType = iArr;
    }
}
