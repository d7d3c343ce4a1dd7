/*
 * Empty marker interface that declares no methods.
 */
package com.tb.live.viewmodel;

public interface UiEffect {
}
