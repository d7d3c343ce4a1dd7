/*
 * Applies one captured ShareEntity to an Intent supplied at call time and returns Unit. Type
 * values 0, 1, 2 and any other all make the same call with the same arguments, so the type has no
 * effect on what the Intent receives.
 */
package com.tb.live.ui.fragment;

import android.content.Intent;

import com.tb.live.db.model.ShareEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills an Intent for one of four notice fragments with the captured ShareEntity; every type puts
 * the share id under "share_id" (ShareGiftFragment.putShareIdExtra).
 */
public final class ShareEntityAction implements Function1 {
    public final int type;
    public final ShareEntity shareEntity;

    public ShareEntityAction(ShareEntity shareEntity, int type) {
        this.type = type;
        this.shareEntity = shareEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Intent in every branch, so any other argument type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ShareGiftFragment.putShareIdExtra(this.shareEntity, (Intent) obj);
                return Unit.INSTANCE;
            case 1:
                ShareGiftFragment.putShareIdExtra(this.shareEntity, (Intent) obj);
                return Unit.INSTANCE;
            case 2:
                ShareGiftFragment.putShareIdExtra(this.shareEntity, (Intent) obj);
                return Unit.INSTANCE;
            default:
                ShareGiftFragment.putShareIdExtra(this.shareEntity, (Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
