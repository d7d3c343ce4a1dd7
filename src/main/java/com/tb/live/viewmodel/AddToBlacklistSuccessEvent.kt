/*
 * Chat screen event: the peer was added to the blacklist.
 */
package com.tb.live.viewmodel

object AddToBlacklistSuccessEvent : ToastEvent()
