/*
 * A price value tagged with ChangePriceMarker. It equals another ChangePriceEvent2 exactly when
 * the prices match, and uses the price itself as its hash.
 */
package com.tb.live.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePriceEvent2 implements ChangePriceMarker {
    public final int price;

    public ChangePriceEvent2(int price) {
        this.price = price;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangePriceEvent2)) return false;
        ChangePriceEvent2 sample = (ChangePriceEvent2) other;
        return this.price == sample.price;
    }

    @Override
    public final int hashCode() {
        return price;
    }

    @NotNull
    @Override
    public final String toString() {
        // The event prints as ChangePriceEvent, without the 2.
        return "ChangePriceEvent(price=" + price + ')';
    }

}
