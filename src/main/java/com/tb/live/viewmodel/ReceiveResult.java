package com.tb.live.viewmodel;

/**
 * Type of the events TaskTabDailyModel sends on uiEvent; ReceiveSingleResult implements it.
 */
public interface ReceiveResult {
}
