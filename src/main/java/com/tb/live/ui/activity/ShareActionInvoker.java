/*
 * Zero-argument action that carries a boolean result, a target screen, a share and that share's
 * list position. Kind decides what target is cast to and what result means. Kind 0 hands
 * everything to ShareByTagActivity.handleMoreResult, kind 2 to MyShareFragment's collect handler,
 * and kinds 1 and 3 delete the share or report its author for MarkFragment and PiazzaFragment.
 */
package com.tb.live.ui.activity;

import kotlin.Unit;

import com.tb.live.bean.Share;
import com.tb.live.ui.fragment.MarkFragment;
import com.tb.live.ui.fragment.MyShareFragment;
import com.tb.live.ui.fragment.PiazzaFragment;

import kotlin.jvm.functions.Function0;

public final class ShareActionInvoker implements Function0 {
    public final int kind;
    public final boolean result;
    /**
     * Must be an instance of the class that kind expects, otherwise invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final Share share;
    public final int position;

    /**
     * Argument order differs from field order: the second-to-last int is the position and the last
     * int is the kind.
     */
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
                ((ShareByTagActivity) this.target).handleMoreResult(this.result, this.position, this.share);
                return Unit.INSTANCE;
            case 1:
                // Same as MarkFragment's MORE callback: delete own share, else report its author.
                MarkFragment mark = (MarkFragment) this.target;
                // The loading dialog is shown before deleteMyShare starts, and position and share
                // are passed to that call together.
                if (this.result) {
                    mark.getLoadingDialog().show();
                    mark.getBackyardViewModel().deleteMyShare(this.position, this.share);
                } else FeedBackActivity.start(mark.requireActivity(), this.share.getUid());
                return Unit.INSTANCE;
            case 2:
                MyShareFragment.Companion.onCollectAction(this.result, (MyShareFragment) this.target, this.share, this.position);
                return Unit.INSTANCE;
            default:
                // Same as PiazzaFragment's MORE callback: delete own share, else report its author.
                PiazzaFragment piazza = (PiazzaFragment) this.target;
                // Same branch as kind 1, but the delete goes through PiazzaFragment's own view
                // model.
                if (this.result) {
                    piazza.getLoadingDialog().show();
                    piazza.getViewModel().deleteMyShare(this.position, this.share);
                } else FeedBackActivity.start(piazza.requireActivity(), this.share.getUid());
                return Unit.INSTANCE;
        }
    }
}
