/*
 * One-argument function bound to a PayCallInWindow. Types 0 and 1 treat the argument as an Intent
 * and pass it to two separate intent handlers, and any other type treats it as a clicked View.
 */
package com.tb.live.ui.view;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PayCallInFunction implements Function1 {
    public final int type;
    public final PayCallInWindow target;

    public PayCallInFunction(PayCallInWindow window, int type) {
        this.type = type;
        target = window;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return PayCallInWindow$2$1.handleIntent(target, (Intent) o);
            case 1:
                return PayCallInWindow$4$1$2.handleIntent(target, (Intent) o);
            default:
                return PayCallInWindow.handleViewClick(target, (View) o);
        }
    }
}
