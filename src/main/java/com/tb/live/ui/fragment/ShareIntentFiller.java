package com.tb.live.ui.fragment;

import android.content.Intent;

import com.tb.live.bean.Share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The constructor takes type first (0 MarkFragment, 1 MyShareFragment, any other PiazzaFragment);
 * each puts the captured Share under "share" for the detail screen (MyShareFragment.onDetailIntent).
 */
public final class ShareIntentFiller implements Function1 {
    public final int type;
    public final Share share;

    public ShareIntentFiller(int type, Share share) {
        this.type = type;
        this.share = share;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                MyShareFragment.Companion.onDetailIntent(this.share, (Intent) obj);
                return Unit.INSTANCE;
            case 1:
                MyShareFragment.Companion.onDetailIntent(this.share, (Intent) obj);
                return Unit.INSTANCE;
            default:
                MyShareFragment.Companion.onDetailIntent(this.share, (Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
