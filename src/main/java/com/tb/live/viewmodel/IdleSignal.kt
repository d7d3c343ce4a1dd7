/*
 * Backyard action that asks the screen to do nothing.
 */
package com.tb.live.viewmodel

object IdleSignal : UiActionBase()
