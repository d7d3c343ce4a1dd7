package com.tb.live.viewmodel;

/**
 * Common type for work-data events such as UpdateWorkDataEvent.
 */
public interface WorkDataEvent {
}
