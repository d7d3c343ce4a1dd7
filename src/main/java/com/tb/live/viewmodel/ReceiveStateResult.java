/*
 * Result in the ReceiveResultBase family that records whether a receive succeeded. Equality and
 * hashing depend only on that flag. The ReceiveResult( prefix of its string form matches that of
 * two other result classes, so logs need the class to tell them apart.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class ReceiveStateResult implements ReceiveResultBase {
    public final boolean isReceivedSuccess;

    public ReceiveStateResult(boolean isReceivedSuccess) {
        this.isReceivedSuccess = isReceivedSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReceiveStateResult) && this.isReceivedSuccess == ((ReceiveStateResult) obj).isReceivedSuccess;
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
