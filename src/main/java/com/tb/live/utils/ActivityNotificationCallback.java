/*
 * Puts two utility callbacks behind UnaryFunction. Id 0 passes the captured Activity and a
 * WeakReference to ActivityManager.Callbacks.isActivityReference. Any other id passes the captured
 * PendingIntent and a NotificationCompat.Builder to OnlineManager.configureFriendNotification.
 */
package com.tb.live.utils;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import java.lang.ref.WeakReference;

import functions.UnaryFunction;

public final class ActivityNotificationCallback implements UnaryFunction {
    /**
     * Must be an Activity for id 0 and a PendingIntent otherwise. The cast happens only when
     * invoke runs.
     */
    public final Object owner;
    public final int id;

    public ActivityNotificationCallback(Object obj,int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ActivityManager.Callbacks.isActivityReference((Activity) this.owner, (WeakReference) obj);
            default:
                return OnlineManager.configureFriendNotification((PendingIntent) this.owner, (NotificationCompat.Builder) obj);
        }
    }
}
