/*
 * Four-argument callback that, only when confirmed is true, launches a ban-word report with the
 * original text and the displayed text.
 */
package com.tb.live.viewmodel;


import functions.Lambda4;

import kotlin.Unit;

public final class TextReplaceCallback implements Lambda4 {
    @Override
    public final Object invoke(Object displayValue, Object originalValue, Object replacedValue, Object confirmed) {
        String displayInDialog = (String) displayValue;
        String originalText = (String) originalValue;
        String replacedText = (String) replacedValue;
        // Unboxing throws NullPointerException if confirmed is null.
        if ((Boolean) confirmed) {
            BanWordReplacerKt.launchBanWordReport(originalText, displayInDialog);
        }
        return Unit.INSTANCE;
    }
}
