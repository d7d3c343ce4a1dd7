/*
 * Result in the ReceiveResult family that records whether a single receive succeeded. Equality
 * depends only on the flag, so a collector comparing events sees two results with the same outcome
 * as equal. The string comes from StringUtils.appendBoolean with the closing parenthesis as
 * suffix.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class ReceiveSingleResult implements ReceiveResult {
    public final boolean isReceivedSuccess;

    public ReceiveSingleResult(boolean isReceivedSuccess) {
        this.isReceivedSuccess = isReceivedSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReceiveSingleResult) && this.isReceivedSuccess == ((ReceiveSingleResult) obj).isReceivedSuccess;
    }

    @Override
    public int hashCode() {
        // The hash is 1231 for success and 1237 for failure.
        return Boolean.hashCode(this.isReceivedSuccess);
    }

    @Override
    public String toString() {
        return StringUtils.appendBoolean(new StringBuilder("ReceiveResult(isReceivedSuccess="), this.isReceivedSuccess, ")");
    }
}
