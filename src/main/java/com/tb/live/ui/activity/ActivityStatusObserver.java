/*
 * Watches an integer status and, for four particular values, shows a TestNetworkDialog over
 * whichever activity is currently in front.
 */
package com.tb.live.ui.activity;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.tb.live.dialog.TestNetworkDialog;
import com.tb.live.repo.DismissAction;
import com.tb.live.utils.ActivityManager;

public final class ActivityStatusObserver implements Observer {
    public final void onChanged(Object obj) {
        int intValue = ((Integer) obj).intValue();
        int i = MainActivity.DEFAULT_TAB;
        // Only statuses 0, 4, 5 and 6 open the dialog, and any other value, for example 1, is
        // ignored. The value must be a non-null Integer, or the unboxing cast throws.
        if (intValue == 0 || intValue == 4 || intValue == 5 || intValue == 6) {
            Activity currentActivity = ActivityManager.INSTANCE.getCurrentActivity();
            // ActivityManager may report no current activity. In that case this status is dropped
            // and is not shown later.
            if (currentActivity != null) {
                TestNetworkDialog testNetworkDialog = new TestNetworkDialog(currentActivity, intValue);
                testNetworkDialog.setOnDismissListener(new DismissAction(5));
                testNetworkDialog.show();
            }
        }
    }
}
