package com.tb.live.ui.fragment.container;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Relay so ViewPager page changes call MessageFragment.switchTab.
 * Same pattern as PageSelectedForwarder.
 */
public final class PageSelectedRelay extends ViewPager2.OnPageChangeCallback {
    public final MessageFragmentV2 owner;

    public PageSelectedRelay(MessageFragmentV2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // MessageFragment switches its tab state from the ViewPager, so the tabs follow the swiped
        // page.
        owner.switchTab(position);
    }
}
