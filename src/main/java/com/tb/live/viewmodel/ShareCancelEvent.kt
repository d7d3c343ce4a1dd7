/*
 * Share screen result: a like request failed, so nothing changes.
 */
package com.tb.live.viewmodel

object ShareCancelEvent : ShareBase()
