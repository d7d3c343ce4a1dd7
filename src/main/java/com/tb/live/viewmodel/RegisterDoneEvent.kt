/*
 * Registration step event: tells the registration screen that the last upload is saved.
 */
package com.tb.live.viewmodel

object RegisterDoneEvent : ViewModelAction()
