/*
 * Runnable that calls one of two handlers with target and argument when run, chosen by type. 0
 * fills a LongCallProgressView from a List, and any other value hands a MatchWindow an Activity.
 */
package com.tb.live.ui.view;

import android.app.Activity;

import java.util.List;

public final class MatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public MatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                LongCallProgressView.postFillData$lambda$1((LongCallProgressView) target, (List) argument);
                return;
            default:
                MatchWindow$activityListener$1.handleActivity((MatchWindow) target, (Activity) argument);
                return;
        }
    }
}
