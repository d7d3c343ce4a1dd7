package com.tb.live.ui.activity;

import com.tb.live.bean.Share;
import com.tb.live.ui.fragment.MarkFragment;
import com.tb.live.ui.fragment.MyShareFragment;
import com.tb.live.ui.fragment.PiazzaFragment;

import kotlin.jvm.functions.Function0;

/**
 * Values are captured at construction and replayed when invoked; target must match the type its
 * kind casts to, or invoke throws ClassCastException.
 */
public final class ShareActionInvoker implements Function0 {
    public final int kind;
    public final boolean result;
    public final Object target;
    public final Share share;
    public final int position;

    public ShareActionInvoker(boolean z, Object obj, Share share, int i, int i2) {
        this.kind = i2;
        this.result = z;
        this.target = obj;
        this.share = share;
        this.position = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShareByTagActivity.handleMoreResult(this.result, (ShareByTagActivity) this.target, this.share, this.position);
            case 1:
                return MarkFragment.onMoreResult(this.result, (MarkFragment) this.target, this.share, this.position);
            case 2:
                return MyShareFragment.onCollectAction(this.result, (MyShareFragment) this.target, this.share, this.position);
            // Every kind other than 0, 1 and 2 goes to the piazza fragment.
            default:
                return PiazzaFragment.onMoreActionResult(this.result, (PiazzaFragment) this.target, this.share, this.position);
        }
    }
}
