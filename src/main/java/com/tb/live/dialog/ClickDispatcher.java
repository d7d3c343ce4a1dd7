/*
 * A click listener whose fixed actionType picks the handler: 0 passes the clicked view to
 * BaseBindingDialog.ignoreView, and any other value passes it to BaseActivityV2.bindLoadingView.
 */
package com.tb.live.dialog;

import android.view.View;

import com.tb.live.ui.activity.BaseActivityV2;

/** 按 actionType 分发的简单点击监听器。 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int actionType;

    public ClickDispatcher(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                BaseBindingDialog.ignoreView(v);
                break;
            // Every non-zero actionType, negatives included, lands here.
            default:
                BaseActivityV2.bindLoadingView(v);
                break;
        }
    }
}
