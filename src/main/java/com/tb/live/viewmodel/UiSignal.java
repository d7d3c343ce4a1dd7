/*
 * Empty abstract type that extends UiActionBase and adds nothing.
 */
package com.tb.live.viewmodel;

public abstract class UiSignal extends UiActionBase {
}
