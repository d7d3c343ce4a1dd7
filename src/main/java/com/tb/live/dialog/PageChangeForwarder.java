/*
 * Forwards each ViewPager2 page selection to RuleDescriptionDialog.updateIndicator with the new
 * position, after the base callback has run.
 */
package com.tb.live.dialog;

import androidx.viewpager2.widget.ViewPager2;

/** 将 ViewPager 页面切换转发给 {@link RuleDescriptionDialog} 的 indicator 更新。 */
public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {

    public final RuleDescriptionDialog target;

    public PageChangeForwarder(RuleDescriptionDialog target) {
        super();
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        target.updateIndicator(position);
    }
}
