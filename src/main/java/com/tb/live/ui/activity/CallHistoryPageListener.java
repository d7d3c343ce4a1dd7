/*
 * Keeps the activity's tab selection in step with a ViewPager2 by passing each newly selected page
 * position to CallHistoryActivity.selectTab.
 */
package com.tb.live.ui.activity;

import androidx.viewpager2.widget.ViewPager2;

public final class CallHistoryPageListener extends ViewPager2.OnPageChangeCallback {
    public final CallHistoryActivity activity;

    public CallHistoryPageListener(CallHistoryActivity callHistoryActivity) {
        this.activity = callHistoryActivity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.selectTab(position);
    }
}
