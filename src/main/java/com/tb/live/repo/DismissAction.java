/*
 * One dialog dismiss listener class, in which the int kind picks what happens when a dialog
 * closes. Kinds 0 to 4 call DialogTipRepository.checkInsideDialog, and kind 5 clears the
 * test-network-dialog flag on the call status manager. Kind 6 reports an online-limit dismissal,
 * and any other value reports an online-long dismissal.
 */
package com.tb.live.repo;

import android.content.DialogInterface;

import com.tb.live.LiveApplication;
import com.tb.live.ui.activity.MainActivity;
import com.tb.live.utils.online.OnlineTimeDispatcher;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissAction(int value) {
        this.kind = value;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Values outside 0 to 6, including negatives, fall through to the default branch.
        switch (this.kind) {
            case 0:
                DialogTipRepository.INSTANCE.checkInsideDialog();
                return;

            case 1:
                DialogTipRepository.INSTANCE.checkInsideDialog();
                return;

            case 2:
                DialogTipRepository.INSTANCE.checkInsideDialog();
                return;

            case 3:
                DialogTipRepository.INSTANCE.checkInsideDialog();
                return;

            case 4:
                DialogTipRepository.INSTANCE.checkInsideDialog();
                return;

            case 5:
                int i = MainActivity.DEFAULT_TAB;
                // Resets the showing flag held by the call status manager once this dialog has
                // closed.
                LiveApplication.callStatusManager.setTestNetworkDialogShowing(false);
                return;

            case 6:
                OnlineTimeDispatcher.onOnlineLimitDialogDismissed(dialog);
                return;

            default:
                OnlineTimeDispatcher.onOnlineLongDialogDismissed(dialog);
                return;
        }
    }
}
