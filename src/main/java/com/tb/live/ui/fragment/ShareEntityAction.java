package com.tb.live.ui.fragment;

import android.content.Intent;

import com.tb.live.db.model.ShareEntity;

import kotlin.jvm.functions.Function1;

/**
 * Routes an Intent to one of four fragment lambdas, each given the captured ShareEntity. The type
 * field selects the fragment.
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
        switch (this.type) {
            case 0:
                return ShareCommentFragment.onCopyShareLink$lambda$8$lambda$5$lambda$4(this.shareEntity, (Intent) obj);
            case 1:
                return ShareRecordFragment.onMismatchClick$lambda$16$lambda$15$lambda$14$lambda$13(this.shareEntity, (Intent) obj);
            case 2:
                return ShareUploadFragment.uploadClick$lambda$15$lambda$14(this.shareEntity, (Intent) obj);
            // Every type other than 0 to 2 lands here, and the argument must be an Intent.
            default:
                return SharePendingFragment.uploadClick$lambda$4$lambda$3(this.shareEntity, (Intent) obj);
        }
    }
}
