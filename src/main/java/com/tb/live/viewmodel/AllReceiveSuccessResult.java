/*
 * Stateless success marker in the ReceiveResultBase family: every instance equals every other, so
 * flows and comparisons treat them as one value.
 */
package com.tb.live.viewmodel;

public final class AllReceiveSuccessResult implements ReceiveResultBase {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AllReceiveSuccessResult;
    }

    @Override
    public int hashCode() {
        // The constant 1231 gives all instances the same hash, which equality requires.
        return Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "AllReceiveResult(isReceivedSuccess=true)";
    }
}
