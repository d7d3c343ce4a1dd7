/*
 * Collects ResetPasswordActivity's flows, chosen by kind. Kind 0 drives the loading indicator from
 * UiLoadingState, and any other kind reacts to the ErrorResult of the password change.
 */
package com.tb.live.ui.activity;

import android.app.Activity;

import com.tb.live.R;
import com.tb.live.ext.CommonExtKt;
import com.tb.live.viewmodel.ErrorResult;
import com.tb.live.viewmodel.UiLoadingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetPasswordFlowCollector implements FlowCollector {
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordFlowCollector(ResetPasswordActivity resetPasswordActivity, int i) {
        this.kind = i;
        this.activity = resetPasswordActivity;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean z = ((UiLoadingState) obj).isLoading;
                this.activity.setLoadingVisible(z);
                return Unit.INSTANCE;
            default:
                Throwable th = ((ErrorResult) obj).error;
                Activity activity = this.activity;
                // A null error means success: a success toast from string resources is shown and
                // the screen closes. Otherwise the activity stays open and the error's message is
                // shown, so the user can try again.
                if (th == null) {
                    CommonExtKt.showResToast(activity, R.string.change_success);
                    activity.finish();
                } else {
                    String message = th.getMessage();
                    // A Throwable without a message falls back to an empty string, so showToast
                    // always receives non-null text.
                    if (message == null) {
                        message = "";
                    }
                    CommonExtKt.showToast(activity, message);
                }
                return Unit.INSTANCE;
        }
    }
}
