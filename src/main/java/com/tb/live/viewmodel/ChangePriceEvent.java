/*
 * Price-change event in the PriceEvent2 family, carrying one int price. Equality and hashing
 * depend only on the price, so two events with the same price compare equal.
 */
package com.tb.live.viewmodel;

import strings.StringUtils;

public final class ChangePriceEvent extends PriceEvent2 {
    public final int price;

    public ChangePriceEvent(int price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChangePriceEvent) && this.price == ((ChangePriceEvent) obj).price;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.price);
    }

    @Override
    public String toString() {
        // The suffix is passed before the int in this helper, an argument order to keep when
        // editing.
        return StringUtils.appendInt(new StringBuilder("ChangePriceEvent(price="), ")", this.price);
    }
}
