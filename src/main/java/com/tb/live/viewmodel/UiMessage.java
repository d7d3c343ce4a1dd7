/*
 * Empty marker interface, separate from the com.tb.live.im UiMessage type.
 */
package com.tb.live.viewmodel;

public interface UiMessage {
}
