/*
 * Immutable UI state holding a loading flag and a name-duplicate flag. copy$default builds a new
 * instance, and its mask decides field by field whether the old value is kept or the given
 * argument is used. Equality, hashing and toString use both fields.
 */
package com.tb.live.viewmodel;

public final class UiStateWithNameDuplicate {
    public final boolean isLoading;

    public final boolean nameDuplicate;

    public UiStateWithNameDuplicate(boolean isLoading, boolean nameDuplicate) {
        this.isLoading = isLoading;
        this.nameDuplicate = nameDuplicate;
    }

    // Bit 1 of mask keeps the current isLoading, bit 2 the current nameDuplicate
    public static UiStateWithNameDuplicate copy$default(UiStateWithNameDuplicate state, boolean isLoading, boolean nameDuplicate, int mask) {
        // For example, mask 1 with arguments (false, true) keeps the old isLoading and sets
        // nameDuplicate to true. Mask 3 gives a copy equal to state, and mask 0 takes both
        // arguments.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newNameDuplicate = (mask & 2) != 0 ? state.nameDuplicate : nameDuplicate;
        return new UiStateWithNameDuplicate(newIsLoading, newNameDuplicate);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiStateWithNameDuplicate)) {
            return false;
        }
        UiStateWithNameDuplicate uiStateWithNameDuplicate = (UiStateWithNameDuplicate) obj;
        return this.isLoading == uiStateWithNameDuplicate.isLoading && this.nameDuplicate == uiStateWithNameDuplicate.nameDuplicate;
    }

    public final int hashCode() {
        // The hash is 31 times the isLoading hash plus the nameDuplicate hash, so (true, false)
        // gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.nameDuplicate) + (Boolean.hashCode(this.isLoading) * 31);
    }

    public final String toString() {
        return "UIState(isLoading=" + this.isLoading + ", nameDuplicate=" + this.nameDuplicate + ")";
    }
}
