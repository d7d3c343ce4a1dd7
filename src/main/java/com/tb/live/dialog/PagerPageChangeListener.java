/*
 * Forwards each selected page position from a ViewPager2 to the owning CallRecordViewHolder's
 * onPageChanged, after the base callback has run.
 */
package com.tb.live.dialog;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 翻页时把选中的页码交给 owner 处理
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CallRecordViewHolder owner;

    public PagerPageChangeListener(CallRecordViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.owner.onPageChanged(position);
    }
}
