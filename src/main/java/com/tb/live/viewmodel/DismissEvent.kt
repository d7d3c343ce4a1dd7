/*
 * Backyard action: a like request failed; only the loading dialog is closed.
 */
package com.tb.live.viewmodel

object DismissEvent : UiActionBase()
