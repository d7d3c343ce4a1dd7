package com.tb.live.viewmodel;

/**
 * Stateless success marker in the ReceiveResult family. Every instance equals every other and
 * hashes to 1231, so any two compare as the same event.
 */
public final class ReceiveSuccessResult implements ReceiveResult {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReceiveSuccessResult;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "AllReceiveResult(isReceivedSuccess=true)";
    }
}
