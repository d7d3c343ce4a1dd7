/*
 * Defers a permission callback so it can be posted as a Runnable. The type fixed at construction
 * decides whether run later hands the callback to Try.call or to Try.callAgain.
 */
package com.tb.live.utils.permission;

import functions.AgencyConfirmCallback;

public final class PermissionCallbackRunnable implements Runnable {
    public final int type;
    public final AgencyConfirmCallback value;

    public PermissionCallbackRunnable(AgencyConfirmCallback agencyConfirmCallback, int type) {
        this.type = type;
        this.value = agencyConfirmCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type picks which Try action gets the callback
        switch (this.type) {
            // Only 0 selects Try.call; every other value, negative ones included, falls through to
            // callAgain.
            case 0:
                Try.call(this.value);
                return;
            default:
                Try.callAgain(this.value);
                return;
        }
    }
}
