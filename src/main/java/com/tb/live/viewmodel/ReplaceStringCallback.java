/*
 * Takes replacement text, an anchor target, an anchor id and a status flag. Only when the flag is
 * true does it start the replacement block with the target and replacement text, and it returns
 * UnitValue in every case.
 */
package com.tb.live.viewmodel;

import functions.Lambda4;


import kotlin.Unit;

/**
 * Callback for handling text replacements when sending a text message.
 */
public final class ReplaceStringCallback implements Lambda4 {

    @Override
    public Object invoke(Object replaceValue, Object targetValue, Object idValue, Object statusValue) {
        String replaceStr = (String) replaceValue;
        String achorTarget = (String) targetValue;
        String achorId = (String) idValue;
        // A null statusValue throws NullPointerException when unboxed to boolean.
        boolean status = (Boolean) statusValue;
        // The block is launched in LiveApplication.appScope rather than through a ViewModel, so
        // its lifetime follows that scope.
        if (status) {
            // Launch a coroutine in the application scope
            BanWordReplacerKt.launchBanWordReport(achorTarget, replaceStr);
        }
        return Unit.INSTANCE;
    }
}
