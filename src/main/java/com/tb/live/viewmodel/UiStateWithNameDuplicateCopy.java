/*
 * Immutable UI state holding a loading flag and a name-duplicate flag, with the same fields and
 * behaviour as UiStateWithNameDuplicate. copy$default makes a new instance, and its mask picks per
 * field whether the old value survives or the argument replaces it. Equality, hashing and toString
 * use both fields.
 */
package com.tb.live.viewmodel;

public final class UiStateWithNameDuplicateCopy {
    public final boolean isLoading;

    public final boolean nameDuplicate;

    public UiStateWithNameDuplicateCopy(boolean isLoading, boolean nameDuplicate) {
        this.isLoading = isLoading;
        this.nameDuplicate = nameDuplicate;
    }

    // Bit 1 of mask keeps the current isLoading, bit 2 the current nameDuplicate
    public static UiStateWithNameDuplicateCopy copy$default(UiStateWithNameDuplicateCopy state, boolean isLoading, boolean nameDuplicate, int mask) {
        // For example, mask 2 with arguments (true, false) sets isLoading to true and keeps the
        // old nameDuplicate. Mask 0 ignores state entirely and uses both arguments.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newNameDuplicate = (mask & 2) != 0 ? state.nameDuplicate : nameDuplicate;
        return new UiStateWithNameDuplicateCopy(newIsLoading, newNameDuplicate);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiStateWithNameDuplicateCopy)) {
            return false;
        }
        UiStateWithNameDuplicateCopy uiStateWithNameDuplicateCopy = (UiStateWithNameDuplicateCopy) obj;
        return this.isLoading == uiStateWithNameDuplicateCopy.isLoading && this.nameDuplicate == uiStateWithNameDuplicateCopy.nameDuplicate;
    }

    public final int hashCode() {
        // (false, true) hashes to 1237 * 31 + 1231 = 39578, so swapping the two flags changes the
        // hash.
        return Boolean.hashCode(this.nameDuplicate) + (Boolean.hashCode(this.isLoading) * 31);
    }

    public final String toString() {
        return "UIState(isLoading=" + this.isLoading + ", nameDuplicate=" + this.nameDuplicate + ")";
    }
}
