/*
 * Wraps a ConversationViewModel.UiEvent.Failed.Type value as a UiEvent.
 */
package com.tb.live.viewmodel

data class FailedEvent(val failed: ConversationViewModel.UiEvent.Failed.Type) : UiEvent()
