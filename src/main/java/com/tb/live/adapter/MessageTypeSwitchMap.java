/*
 * Lookup table indexed by MessageType ordinal, sized to the enum. GIFT maps to 1, so
 * map[GIFT.ordinal()] == 1, and every other constant keeps the default 0.
 */
package com.tb.live.adapter;

import com.tb.live.bean.MessageType;

public abstract class MessageTypeSwitchMap {
    // Maps MessageType ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$tb$live$bean$MessageType;

    static {
        int[] map = new int[MessageType.values().length];
        try {
            map[MessageType.GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$tb$live$bean$MessageType = map;
    }
}
