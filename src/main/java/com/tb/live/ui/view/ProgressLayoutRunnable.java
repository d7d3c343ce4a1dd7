/*
 * Runnable holding a ConstraintLayout that, by type, resets a LiveProgressView's layout params (0)
 * or updates a MatchRewardProgressView's layout (other values). The stored layout must be of the
 * matching subclass.
 */
package com.tb.live.ui.view;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressLayoutRunnable implements Runnable {
    public final int type;
    public final ConstraintLayout target;

    public ProgressLayoutRunnable(ConstraintLayout layout, int type) {
        this.type = type;
        target = layout;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                LiveProgressView.resetLayoutParams$lambda$1((LiveProgressView) target);
                return;
            default:
                MatchRewardProgressView.updateLayout((MatchRewardProgressView) target);
                return;
        }
    }
}
