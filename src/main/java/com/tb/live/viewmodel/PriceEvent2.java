/*
 * Empty abstract base for price events such as ChangePriceEvent.
 */
package com.tb.live.viewmodel;

public abstract class PriceEvent2 {
}
