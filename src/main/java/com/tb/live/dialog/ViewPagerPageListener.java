/*
 * On each ViewPager2 page selection, stores the new position on the RealCallDialog and only then
 * asks it to refresh its indicators, so the refresh sees the updated page.
 */
package com.tb.live.dialog;

import androidx.viewpager2.widget.ViewPager2;

/** {@link RealCallDialog} 的 ViewPager2 页面切换监听器 */
public final class ViewPagerPageListener extends ViewPager2.OnPageChangeCallback {

    public final RealCallDialog owner;

    public ViewPagerPageListener(RealCallDialog dialog) {
        super();
        this.owner = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        owner.setCurrentPage(position);
        owner.updateIndicators();
    }
}
