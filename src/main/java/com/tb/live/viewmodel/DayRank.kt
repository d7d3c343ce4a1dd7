/*
 * Wraps a daily NewRank as a UiContract value for the UI.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.NewRank

data class DayRank(val rank: NewRank): UiContract
