package com.tb.live.ui.fragment;

import android.content.Intent;

import com.tb.live.bean.Share;

import kotlin.jvm.functions.Function1;

/**
 * The constructor takes type first. Type 0 goes to MarkFragment, 1 to MyShareFragment, and any
 * other to PiazzaFragment, each with the captured Share.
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
                return MarkFragment.onPlayClick$lambda$15(this.share, (Intent) obj);
            case 1:
                return MyShareFragment.onDetailIntent$lambda$8(this.share, (Intent) obj);
            default:
                return PiazzaFragment.onPlayImgClick$lambda$15(this.share, (Intent) obj);
        }
    }
}
