/*
 * Broadcast receiver that inherits all receive handling unchanged from StrategyList.
 */
package com.tb.live.helper;

public class StrategyListH extends StrategyList {
}
