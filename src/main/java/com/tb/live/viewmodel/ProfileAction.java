/*
 * Abstract base for profile actions, typed as a WorkDataEvent.
 */
package com.tb.live.viewmodel;

public abstract class ProfileAction implements WorkDataEvent {
}
