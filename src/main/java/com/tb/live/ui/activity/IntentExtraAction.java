/*
 * One-argument action that takes an Intent together with the stored extra name; kind 0 calls
 * isImMessage and any other kind calls withImageUrl.
 */
package com.tb.live.ui.activity;

import android.content.Intent;

public final class IntentExtraAction implements q2.l_2 {
    public final int kind;
    public final String extraName;

    public IntentExtraAction(String extraName, int kind) {
        this.kind = kind;
        this.extraName = extraName;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The argument must be an Intent, or the cast throws ClassCastException.
                return ConversationItemListener.isImMessage((Intent) value, this.extraName);

            default:
                return ConversationItemListener.withImageUrl((Intent) value, this.extraName);
        }
    }
}
