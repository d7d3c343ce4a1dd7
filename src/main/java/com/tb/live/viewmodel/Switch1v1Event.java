/*
 * A UiEvent carrying a userId. Equality compares userId only and hashCode returns it unchanged, so
 * for userId 42 the hash is 42.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Switch1v1Event extends UiEvent {
    public final int userId;

    public Switch1v1Event(int userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // An unequal userId breaks out of label18 to the trailing return false.
        label18: {
            if (this == other) {
                return true;
            } else if (other instanceof Switch1v1Event) {
                Switch1v1Event event = (Switch1v1Event) other;
                if (this.userId != event.userId) {
                    break label18;
                }

                return true;
            }

            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return userId;
    }

    @NotNull
    @Override
    public final String toString() {
        // The event prints as Switch1v1UI.
        return "Switch1v1UI(userId=" + this.userId + ')';
    }
}
