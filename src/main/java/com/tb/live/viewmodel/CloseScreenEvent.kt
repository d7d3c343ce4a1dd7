/*
 * Edit-info screen event: the profile change was submitted, so the screen closes.
 */
package com.tb.live.viewmodel

object CloseScreenEvent : UiResult()
