/*
 * Lookup table from ShareClickType to small case numbers for int switches: DETAILS is 1, TRANSLATE
 * 2, LIKE 3, MORE 4 and COLLECT 5, and any other constant reads as 0.
 */
package com.tb.live.ui.activity;

import com.tb.live.adapter.ShareClickType;

public abstract class ShareClickTypeMap {

    public static final int[] $SwitchMap$com$tb$live$adapter$ShareClickType;

    static {
        int[] iArr = new int[ShareClickType.values().length];
        // Separate try blocks let a constant missing at run time leave its slot at 0 without
        // breaking class initialisation.
        try {
            iArr[ShareClickType.DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ShareClickType.TRANSLATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ShareClickType.LIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ShareClickType.MORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ShareClickType.COLLECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tb$live$adapter$ShareClickType = iArr;
    }
}
