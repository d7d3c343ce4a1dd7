package com.tb.live.viewmodel;

/**
 * Common type for the events TaskTabNewModel sends on uiEvent, such as ReceiveAllResult.
 */
public interface ReceiveAllState {
}
