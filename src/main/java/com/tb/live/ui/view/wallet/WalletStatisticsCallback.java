/*
 * Handles week navigation clicks for a MyWalletStatisticsView. Id 0 sends the clicked View to the
 * previous-week handler and every other id to the next-week handler, both acting on the captured
 * view.
 */
package com.tb.live.ui.view.wallet;

import android.view.View;

import functions.UnaryFunction;

public final class WalletStatisticsCallback implements UnaryFunction {
    public final MyWalletStatisticsView view;
    public final int id;

    public WalletStatisticsCallback(MyWalletStatisticsView myWalletStatisticsView,int i) {
        this.id = i;
        this.view = myWalletStatisticsView;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MyWalletStatisticsView.onPrevWeekClick(view, (View) obj);
            default:
                return MyWalletStatisticsView.onNextWeekClick(view, (View) obj);
        }
    }
}
