/*
 * Builds a lookup from each ClickType ordinal to a small case number: Call gives 1, Message gives
 * 2 and Avatar gives 3.
 */
package com.tb.live.ui.fragment.container;

import com.tb.live.adapter.ClickType;

/**
 * Ordinal lookup table used when switching on ClickType.
 */
public abstract class ClickTypeOrdinalMap {
    public static final int[] $SwitchMap$com$tb$live$adapter$ClickType;

    static {
        // Sized by the enum's constant count so every ordinal indexes the array; ordinals not set
        // below keep 0, which no case number uses.
        int[] map = new int[ClickType.values().length];
        try {
            // Each store has its own try so that a constant missing from ClickType leaves only its
            // own slot at 0 while the other stores still run.
            map[ClickType.Call.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClickType.Message.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ClickType.Avatar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tb$live$adapter$ClickType = map;
    }
}
