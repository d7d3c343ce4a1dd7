/*
 * Empty abstract base extended by the event classes in this package, such as Switch1v1Event.
 */
package com.tb.live.viewmodel;

public abstract class UiEvent {
}
