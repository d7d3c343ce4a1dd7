/*
 * Fills a table indexed by ShareClickType ordinal once, at class initialization. DETAILS gets 1,
 * TRANSLATE 2, LIKE 3, MORE 4 and COLLECT 5, and any constant not listed stays 0.
 */
package com.tb.live.ui.fragment;

import com.tb.live.adapter.ShareClickType;

// Maps ShareClickType ordinals to switch case indices.
public abstract class ShareClickSwitchMap {
    public static final int[] $SwitchMap$com$tb$live$adapter$ShareClickType;

    static {
        int[] iArr = new int[ShareClickType.values().length];
        // Each constant has its own try, so a NoSuchFieldError for one missing constant leaves
        // just that entry at 0 while the rest are still filled.
        try {
            iArr[ShareClickType.DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareClickType.TRANSLATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareClickType.LIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareClickType.MORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareClickType.COLLECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // The static field receives the array only after all entries have been written.
        $SwitchMap$com$tb$live$adapter$ShareClickType = iArr;
    }
}
