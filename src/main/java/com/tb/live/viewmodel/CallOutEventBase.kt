/*
 * Base of the main screen's one-off events that carry data to act on (Call, Announcement2).
 */
package com.tb.live.viewmodel

abstract class CallOutEventBase
