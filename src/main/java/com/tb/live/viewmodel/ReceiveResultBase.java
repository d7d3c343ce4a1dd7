package com.tb.live.viewmodel;

/**
 * Common type for ReceiveStateResult and the stateless AllReceiveSuccessResult.
 */
public interface ReceiveResultBase {
}
