/*
 * Empty abstract base type that declares no state or behaviour of its own.
 */
package com.tb.live.viewmodel;

public abstract class UiAction {
}
