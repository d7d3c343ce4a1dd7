/*
 * Routes a clicked View to one of three static handlers on CallHistoryActivity, chosen by the type
 * fixed at construction, and returns whatever that handler returns.
 */
package com.tb.live.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallHistoryClickAction implements Function1 {
    public final int type;
    public final CallHistoryActivity activity;

    public CallHistoryClickAction(CallHistoryActivity callHistoryActivity, int type) {
        this.type = type;
        this.activity = callHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 goes to the match-tab handler, type 1 to the call-tab handler, and any other
        // value to the back handler. A non-View argument throws ClassCastException.
        switch (this.type) {
            case 0:
                return CallHistoryActivity.onMatchTabClick$lambda$9(this.activity, (View) obj);
            case 1:
                return CallHistoryActivity.onCallTabClick$lambda$10(this.activity, (View) obj);
            default:
                return CallHistoryActivity.onBackClick$lambda$11(this.activity, (View) obj);
        }
    }
}
