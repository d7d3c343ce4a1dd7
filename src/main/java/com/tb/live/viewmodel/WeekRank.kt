/*
 * Wraps a weekly NewRank as a UiContract value for the UI.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.NewRank

data class WeekRank(val rank: NewRank): UiContract
