/*
 * Event: a message or appeal was sent successfully.
 */
package com.tb.live.viewmodel

object SendSuccessEvent : ToastEvent()
