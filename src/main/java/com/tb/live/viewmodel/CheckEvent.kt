/*
 * Wraps a CheckMessageRate so it is delivered as a ReceiveResult.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.CheckMessageRate

data class CheckEvent(val check: CheckMessageRate) : ReceiveResult
