/*
 * Click listener that forwards each click, with the clicked view, to one of two adapter handlers
 * picked by the type code fixed at construction. Target and item are held as plain Objects and are
 * cast only when a click arrives.
 */
package com.tb.live.ui.view;

import android.view.View;

import com.tb.live.http.v2.model.BannerApiModel;
import com.tb.live.http.v2.model.SpecialActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 routes to the banner adapter handler with item as a BannerApiModel, and any other value
     * routes to the activity entry view holder with item as a SpecialActivity; a mismatched target
     * or item throws ClassCastException on click.
     */
    public final int type;
    public final Object target;
    public final Object item;

    public ClickDispatcher(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BannerView.BannerAdapter.NormalViewHolder.onCreateViewHolder$lambda$2((BannerView.BannerAdapter) target, (BannerApiModel) item, view);
                return;
            default:
                ActivityEnterView.ActivityEnterAdapter.ActivityEnterViewHolder.onActivityClick((ActivityEnterView.ActivityEnterAdapter.ActivityEnterViewHolder) target,
                        (SpecialActivity) item, view);
                return;
        }
    }
}
