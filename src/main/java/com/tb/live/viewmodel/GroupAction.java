/*
 * Abstract base for group actions, typed as a WorkDataEvent.
 */
package com.tb.live.viewmodel;

public abstract class GroupAction implements WorkDataEvent {
}
