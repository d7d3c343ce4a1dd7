/*
 * Immutable pair of flags, a loading flag and a do-not-disturb switch. A static copy helper
 * rebuilds an instance from an existing one and replaces only selected fields.
 */
package com.tb.live.viewmodel;

public final class NotDisturbUiState {
    public final boolean isLoading;
    public final boolean isOpenNotDisturb;

    public NotDisturbUiState(boolean isLoading, boolean isOpenNotDisturb) {
        this.isLoading = isLoading;
        this.isOpenNotDisturb = isOpenNotDisturb;
    }

    // Bits 1 and 2 of mask take the value from state instead of the argument
    public static NotDisturbUiState copy(NotDisturbUiState state, boolean isLoading, boolean isOpenNotDisturb, int mask) {
        // For example, copy(state, true, false, 2) keeps the argument true for isLoading and takes
        // isOpenNotDisturb from state. Mask 3 returns a new instance equal to state, and mask 0
        // ignores state entirely.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((mask & 2) != 0) {
            isOpenNotDisturb = state.isOpenNotDisturb;
        }

        return new NotDisturbUiState(isLoading, isOpenNotDisturb);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotDisturbUiState)) {
            return false;
        } else {
            NotDisturbUiState state =(NotDisturbUiState) other;
            // A mismatch in either field returns false.
            if (this.isLoading != state.isLoading) {
                return false;
            } else {
                return this.isOpenNotDisturb == state.isOpenNotDisturb;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31. With isLoading true and isOpenNotDisturb false, the hash is
        // 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.isLoading) * 31;
        return Boolean.hashCode(this.isOpenNotDisturb) + result;
    }

    @Override
    public final String toString() {
        return "UIState(isLoading=" + this.isLoading + ", isOpenNotDisturb=" + this.isOpenNotDisturb + ")";
    }
}
