/*
 * Routes FriendsActivity clicks to its static handlers, chosen by kind: 0 goes to onBackClick, 1
 * to onFollowedClick and any other value to onFollowerClick. Each handler receives the activity
 * and the clicked View.
 */
package com.tb.live.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FriendsClickHandler implements Function1 {
    public final int kind;
    public final FriendsActivity activity;

    public FriendsClickHandler(FriendsActivity friendsActivity, int i) {
        this.kind = i;
        this.activity = friendsActivity;
    }

    /**
     * Returns whatever the chosen handler returns, as Function1 requires. The argument must be a
     * View.
     */
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0:
                return FriendsActivity.onBackClick(this.activity, (View) v);
            case 1:
                return FriendsActivity.onFollowedClick(this.activity, (View) v);
            default:
                return FriendsActivity.onFollowerClick(this.activity, (View) v);
        }
    }
}
