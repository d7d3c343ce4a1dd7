/*
 * Result in the ReceiveAllState family that tells whether a receive-all action succeeded. Equality
 * and hashing depend only on that flag, so two results with the same outcome compare equal.
 * toString builds its text through StringUtils.appendBoolean, with the closing parenthesis as
 * suffix.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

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
        // The hash is 1231 for success and 1237 for failure.
        return Boolean.hashCode(this.isReceivedSuccess);
    }

    @Override
    public String toString() {
        return StringUtils.appendBoolean(new StringBuilder("ReceiveAllResult(isReceivedSuccess="), this.isReceivedSuccess, ")");
    }
}
