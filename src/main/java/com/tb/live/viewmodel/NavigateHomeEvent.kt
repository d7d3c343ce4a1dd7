/*
 * Review screen event: the account passed review, go to the main screen.
 */
package com.tb.live.viewmodel

object NavigateHomeEvent : UiEventBase()
