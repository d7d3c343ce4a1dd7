/*
 * Chat screen event: the sender must reach a higher level to send more messages.
 */
package com.tb.live.viewmodel

object UpgradeLevelEvent : ToastEvent()
