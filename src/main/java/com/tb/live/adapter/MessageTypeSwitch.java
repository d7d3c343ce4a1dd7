package com.tb.live.adapter;

import com.tb.live.bean.MessageType;

/**
 * Maps message type ordinals to the case labels of a switch.
 */
public abstract class MessageTypeSwitch {
    public static final int[] $SwitchMap$com$tb$live$bean$MessageType;

    static {
        // Only GIFT maps to 1. Every other type stays 0 and reaches the switch default.
        int[] map = new int[MessageType.values().length];
        try {
            map[MessageType.GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tb$live$bean$MessageType = map;
    }
}
