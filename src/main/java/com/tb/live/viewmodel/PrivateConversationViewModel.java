/*
 * Conversation view model whose only change is returning 2 as its filter mode.
 */
package com.tb.live.viewmodel;

public final class PrivateConversationViewModel extends UserConversationViewModel {
    @Override
    public final int getFilterMode() {
        return 2;
    }
}
