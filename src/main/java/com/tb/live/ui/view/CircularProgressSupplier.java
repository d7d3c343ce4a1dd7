/*
 * Supplies a no-argument function that runs one of four static CircularProgressBar init handlers
 * on the stored bar, chosen by type. Codes 0 to 2 pick the matching handler, and any other value,
 * including negatives, falls to the fourth.
 */
package com.tb.live.ui.view;

import kotlin.jvm.functions.Function0;

public final class CircularProgressSupplier implements Function0 {
    public final int type;
    public final CircularProgressBar target;

    public CircularProgressSupplier(CircularProgressBar bar, int type) {
        this.type = type;
        target = bar;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return CircularProgressBar.init$lambda$0(target);
            case 1:
                return CircularProgressBar.init$lambda$1(target);
            case 2:
                return CircularProgressBar.init$lambda$2(target);
            default:
                return CircularProgressBar.init$lambda$3(target);
        }
    }
}
