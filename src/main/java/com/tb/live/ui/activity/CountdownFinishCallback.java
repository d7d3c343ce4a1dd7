/*
 * When the ModifyPriceTipCountdown finishes, asks MainActivity's view model to load price
 * information again.
 */
package com.tb.live.ui.activity;

import com.tb.live.utils.price.ModifyPriceTipCountdown;
import com.tb.live.viewmodel.MainViewModel;

public final class CountdownFinishCallback implements ModifyPriceTipCountdown.Callback {
    public final MainActivity activity;

    public CountdownFinishCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The activity's getViewModel() result is cast, so it must be a MainViewModel.
     */
    @Override
    public final void onFinish() {
        ((MainViewModel) this.activity.getViewModel()).getPriceInfo();
    }
}
