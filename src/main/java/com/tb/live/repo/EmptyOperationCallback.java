/*
 * Operation callback that ignores both outcomes, for core SDK calls whose success or error needs
 * no handling.
 */
package com.tb.live.repo;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class EmptyOperationCallback extends IRongCoreCallback.OperationCallback {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode code) {
    }
}
