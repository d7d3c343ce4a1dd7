/*
 * ViewPager2 page transformer that forwards each page view and its position offset to
 * ActivityEnterView (type 0) or to BannerView's transform handler (any other type). It keeps no
 * state besides the code.
 */
package com.tb.live.ui.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageTransformerAdapter implements ViewPager2.PageTransformer {
    public final int type;

    public PageTransformerAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void transformPage(View view, float f) {
        switch (type) {
            case 0:
                ActivityEnterView.applyPageTransform(view, f);
                return;
            default:
                BannerView.initBannerTransforms$lambda$4$lambda$1$lambda$0(view, f);
                return;
        }
    }
}
