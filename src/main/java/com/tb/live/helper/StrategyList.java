/*
 * Broadcast receiver base; its final onReceive is the one receive path every subclass inherits
 * unchanged.
 */
package com.tb.live.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StrategyList extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getAction().equals(null);
    }
}
