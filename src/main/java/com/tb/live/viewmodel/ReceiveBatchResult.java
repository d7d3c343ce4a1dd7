/*
 * Result in the ReceiveAllState family that records whether a batch receive succeeded. Equality
 * and hashing depend only on the flag. Its string form uses the same ReceiveResult( prefix as
 * ReceiveSingleResult and ReceiveStateResult, so the printed text alone does not tell them apart.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class ReceiveBatchResult implements ReceiveAllState {
    public final boolean isReceivedSuccess;

    public ReceiveBatchResult(boolean isReceivedSuccess) {
        this.isReceivedSuccess = isReceivedSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReceiveBatchResult) && this.isReceivedSuccess == ((ReceiveBatchResult) obj).isReceivedSuccess;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isReceivedSuccess);
    }

    @Override
    public String toString() {
        return StringUtils.appendBoolean(new StringBuilder("ReceiveResult(isReceivedSuccess="), this.isReceivedSuccess, ")");
    }
}
