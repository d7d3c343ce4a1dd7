package com.tb.live.viewmodel;

import strings.StringConcat;

/**
 * Implements ReceiveAllState, unlike ReceiveSingleResult; it equals only another ReceiveAllResult
 * with the same flag, never a ReceiveBatchResult.
 */
public final class ReceiveAllResult implements ReceiveAllState {
    public final boolean isReceivedSuccess;

    public ReceiveAllResult(boolean isReceivedSuccess) {
        this.isReceivedSuccess = isReceivedSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReceiveAllResult) && this.isReceivedSuccess == ((ReceiveAllResult) obj).isReceivedSuccess;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isReceivedSuccess);
    }

    @Override
    public String toString() {
        return StringConcat.appendBoolean(new StringBuilder("ReceiveAllResult(isReceivedSuccess="), this.isReceivedSuccess, ")");
    }
}
