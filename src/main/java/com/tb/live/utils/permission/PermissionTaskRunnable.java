/*
 * Defers a permission callback together with an int so both can be posted as a Runnable. At run
 * time, type 0 sends them to Try.callWith and any other type to Try.callAgainWith.
 */
package com.tb.live.utils.permission;

import functions.AgencyConfirmCallback;

public final class PermissionTaskRunnable implements Runnable {
    /**
     * Passed on unchanged as the second argument of the Try call.
     */
    public final int arg1;
    public final AgencyConfirmCallback obj;
    public final int type;

    public PermissionTaskRunnable(AgencyConfirmCallback agencyConfirmCallback, int arg1, int type) {
        this.type = type;
        this.obj = agencyConfirmCallback;
        this.arg1 = arg1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type picks which Try action gets the callback and value
        switch (this.type) {
            case 0:
                Try.callWith(this.obj, this.arg1);
                return;
            // Any type other than 0 lands here.
            default:
                Try.callAgainWith(this.obj, this.arg1);
                return;
        }
    }
}
