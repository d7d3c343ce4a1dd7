/*
 * A ShareBase result that pairs a success flag with an int message value and compares the two
 * field by field.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class ShareResult extends ShareBase {
    public final boolean success;
    public final int message;

    public ShareResult(boolean success, int message) {
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareResult)) {
            return false;
        } else {
            ShareResult result = (ShareResult) other;
            // success is checked first, and message is compared only when the flags match.
            if (this.success != result.success) {
                return false;
            } else {
                return this.message == result.message;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, success true and message 5 give 1231 * 31 + 5 = 38166.
        int result = Boolean.hashCode(this.success) * 31;
        return Integer.hashCode(this.message) + result;
    }

    @NotNull
    @Override
    public final String toString() {
        return "ShareResult(success=" +this.success + ", message=" + this.message + ")";
    }

}
