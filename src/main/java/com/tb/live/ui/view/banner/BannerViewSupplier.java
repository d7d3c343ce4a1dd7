/*
 * Returns a value chosen by a fixed integer id, so one class can serve as several no-argument
 * AgencyConfirmCallback instances. Each call to invoke calls the banner or profile static factory
 * that matches the id and returns its result as a plain Object.
 */
package com.tb.live.ui.view.banner;

import com.tb.live.ui.view.profile.ProfileActivityBannerView;
import com.tb.live.ui.view.profile.ProfileMyTasksView;
import com.tb.live.ui.view.profile.ProfileTopView;
import com.tb.live.ui.view.profile.ProfileWorkDateGroup;

import functions.AgencyConfirmCallback;

public final class BannerViewSupplier implements AgencyConfirmCallback {
    /**
     * Set once in the constructor. Ids 0 to 4 each map to their own call, and any other value,
     * negative ones included, goes to the default branch (the top star fragment).
     */
    public final int id;

    public BannerViewSupplier(int i) {
        this.id = i;
    }

    @Override // functions.AgencyConfirmCallback
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return HomeBannerView.getSharedScope();
            case 1:
                return ProfileActivityBannerView.createScope();
            case 2:
                return ProfileMyTasksView.createScope();
            case 3:
                return ProfileTopView.stopVoiceRecording();
            case 4:
                return ProfileWorkDateGroup.createDailyFragment();
            default:
                return ProfileWorkDateGroup.createTopStarFragment();
        }
    }
}
