package com.tb.live.viewmodel;

/**
 * Work-data event that carries whether the user is a top star. Equality and hashing depend only on
 * that flag, so a collector comparing events sees two events with the same flag as equal.
 */
public final class UpdateWorkDataEvent implements WorkDataEvent {
    public final boolean isTopStar;

    public UpdateWorkDataEvent(boolean isTopStar) {
        this.isTopStar = isTopStar;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateWorkDataEvent) && this.isTopStar == ((UpdateWorkDataEvent) obj).isTopStar;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isTopStar);
    }

    @Override
    public String toString() {
        return "UpdateWorkDataEvent(isTopStar=" + this.isTopStar + ")";
    }
}
