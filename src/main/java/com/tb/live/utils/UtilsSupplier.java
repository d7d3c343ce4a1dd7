/*
 * Returns, by id, the result of one of four no-argument helpers: the install referrer success
 * marker (id 0), CommonMangerKt.unit (id 1), or one of two ExtensionsKt default failure actions.
 * Id 2 selects the fixed-size failure action and any other id selects defaultFailedAction.
 */
package com.tb.live.utils;

import functions.AgencyConfirmCallback;

public final class UtilsSupplier implements AgencyConfirmCallback {
    public final int id;

    public UtilsSupplier(int i) {
        this.id = i;
    }

    @Override // functions.AgencyConfirmCallback
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ReferrerHelperKt.markInstallReferrerSuccess();
            case 1:
                return CommonMangerKt.unit();
            case 2:
                return ExtensionsKt.defaultFixedSizeFailedAction();
            default:
                return ExtensionsKt.defaultFailedAction();
        }
    }
}
