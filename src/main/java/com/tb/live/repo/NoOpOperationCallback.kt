/*
 * Supplies an IRongCore operation callback whose success and error handlers both discard the
 * outcome.
 */
package com.tb.live.repo

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum

/**
 * Ignores the outcome of an operation.
 */
class NoOpOperationCallback : IRongCoreCallback.OperationCallback() {
    override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
    }

    override fun onSuccess() {
    }
}
