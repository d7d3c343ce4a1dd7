/*
 * Basic-info edit event: the account was updated, so the screen closes.
 */
package com.tb.live.viewmodel

object AccountUpdatedEvent : UiCommand()
