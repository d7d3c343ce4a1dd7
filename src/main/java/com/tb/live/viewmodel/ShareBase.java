/*
 * Empty abstract base extended by share results such as ShareResult.
 */
package com.tb.live.viewmodel;

public abstract class ShareBase {
}
