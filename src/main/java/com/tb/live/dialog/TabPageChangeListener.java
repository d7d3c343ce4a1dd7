/*
 * On each page selection, stores the new position in the dialog's currentPage before calling
 * refreshPage, so the refresh always works on the page just selected.
 */
package com.tb.live.dialog;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 翻页时记录弹窗的当前页并刷新
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final RealCallDialog dialog;

    public TabPageChangeListener(RealCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        RealCallDialog dialog = this.dialog;
        dialog.currentPage = position;
        dialog.refreshPage();
    }
}
