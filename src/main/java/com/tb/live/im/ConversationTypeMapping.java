/*
 * Maps each Conversation.ConversationType, by its ordinal, to a switch label: PRIVATE is 1,
 * CHATROOM is 2, SYSTEM is 3, and any other type stays 0.
 */
package com.tb.live.im;

import io.rong.imlib.model.Conversation;

public abstract class ConversationTypeMapping {
    public static final int[] $SwitchMap$io$rong$imlib$model$Conversation$ConversationType;

    static {
        // Sized from values() so every ordinal has a slot, and Java zero-fills the array, so
        // unlisted types read 0.
        int[] switchMap = new int[Conversation.ConversationType.values().length];
        try {
            switchMap[Conversation.ConversationType.PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Conversation.ConversationType.CHATROOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Conversation.ConversationType.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$rong$imlib$model$Conversation$ConversationType = switchMap;
    }
}
