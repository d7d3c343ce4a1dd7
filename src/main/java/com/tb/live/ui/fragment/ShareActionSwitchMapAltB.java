/*
 * Fills a table indexed by ShareAction ordinal once, at class initialization: Detail gets 1,
 * Translate gets 2, and any other constant keeps 0.
 */
package com.tb.live.ui.fragment;

import com.tb.live.adapter.ShareAction;

// Maps ShareAction ordinals to switch case indices.
public abstract class ShareActionSwitchMapAltB {
    public static final int[] $SwitchMap$com$tb$live$adapter$ShareAction;

    static {
        int[] iArr = new int[ShareAction.values().length];
        // A separate try per constant means a NoSuchFieldError leaves only that constant's entry
        // at 0.
        try {
            iArr[ShareAction.Detail.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ShareAction.Translate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tb$live$adapter$ShareAction = iArr;
    }
}
