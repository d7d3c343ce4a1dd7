/*
 * Callbacks for a chat message's avatar tap, content tap, content long press and resend action,
 * each receiving the non-null ChatMessage involved.
 */
package com.tb.live.adapter;

import org.jetbrains.annotations.NotNull;

import com.tb.live.im.ChatMessage;

public interface MessageActionListener {
    void onAvatarClick(@NotNull ChatMessage message);

    void onContentClick(@NotNull ChatMessage message);

    void onContentLongClick(@NotNull ChatMessage message);

    void onResendClick(@NotNull ChatMessage message);
}
