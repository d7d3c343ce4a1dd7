/*
 * Passes each page selected in a ViewPager2 to HomeFragmentV3.updateTabStyle with the same
 * position, after the base callback has run, so the tab styling follows swipes and programmatic
 * page changes.
 */
package com.tb.live.ui.fragment.container;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Forwards onPageSelected to HomeFragment.updateTabStyle.
 */
public final class PageSelectedForwarder extends ViewPager2.OnPageChangeCallback {
    public final HomeFragmentV3 owner;

    public PageSelectedForwarder(HomeFragmentV3 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        owner.updateTabStyle(position);
    }
}
