/*
 * Immutable value pairing an int coin count with a double wealth amount. Equality and hashing use
 * both fields, and toString prints the pair under the label UIState.
 */
package com.tb.live.viewmodel;

public final class CoinsWealthState {
    public final int coins;

    public final double wealth;

    public CoinsWealthState(int coins, double wealth) {
        this.coins = coins;
        this.wealth = wealth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinsWealthState)) {
            return false;
        }
        CoinsWealthState coinsWealthState = (CoinsWealthState) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which == would
        // not do.
        return this.coins == coinsWealthState.coins && Double.compare(this.wealth, coinsWealthState.wealth) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.wealth) + (Integer.hashCode(this.coins) * 31);
    }

    public final String toString() {
        return "UIState(coins=" + this.coins + ", wealth=" + this.wealth + ")";
    }
}
