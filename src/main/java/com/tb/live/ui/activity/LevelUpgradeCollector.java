/*
 * Singleton flow collector for level-upgrade strings. Each emission shows an ImageOrLevelDialog
 * over the activity returned by lastNot1v1Activity, then passes the same string to the price-tip
 * countdown.
 */
package com.tb.live.ui.activity;

import android.app.Activity;

import com.tb.live.dialog.ImageOrLevelDialog;
import com.tb.live.utils.ActivityManager;
import com.tb.live.utils.price.ModifyPriceTipCountdown;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LevelUpgradeCollector implements FlowCollector {
    public static final LevelUpgradeCollector instance = new LevelUpgradeCollector();

    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        Activity lastNot1v1Activity = ActivityManager.INSTANCE.lastNot1v1Activity();
        // If no such activity exists, the dialog is skipped but the countdown is still notified.
        if (lastNot1v1Activity != null) {
            new ImageOrLevelDialog(str, lastNot1v1Activity).show();
        }
        ModifyPriceTipCountdown.INSTANCE.onLevelUpgrade(str);
        return Unit.INSTANCE;
    }
}
