/*
 * Callbacks for a chat message's avatar tap, content tap, content long press and resend action,
 * each receiving the non-null UiMessage involved.
 */
package com.tb.live.adapter;

import org.jetbrains.annotations.NotNull;

import com.tb.live.im.UiMessage;

public interface MessageActionListener {
    void onAvatarClick(@NotNull UiMessage message);

    void onContentClick(@NotNull UiMessage message);

    void onContentLongClick(@NotNull UiMessage message);

    void onResendClick(@NotNull UiMessage message);
}
