/*
 * Chat screen event: the user no longer has access to the group conversation.
 */
package com.tb.live.viewmodel

object LeaveGroupEvent : ToastEvent()
