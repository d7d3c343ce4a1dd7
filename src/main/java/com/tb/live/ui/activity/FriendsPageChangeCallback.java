/*
 * Keeps FriendsActivity's tab selection in step with ViewPager2 by passing each newly selected
 * page index to selectTab.
 */
package com.tb.live.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class FriendsPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FriendsActivity activity;

    public FriendsPageChangeCallback(FriendsActivity friendsActivity) {
        this.activity = friendsActivity;
    }

    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // The page index is used directly as the tab index, so pages and tabs must be in the same
        // order.
        this.activity.selectTab(i);
    }
}
