/*
 * Chat screen event: the peer was taken off the blacklist.
 */
package com.tb.live.viewmodel

object RemoveFromBlacklistSuccessEvent : ToastEvent()
