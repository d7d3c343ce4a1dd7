/*
 * Work-data event carrying a non-null AgencyInfo, unlike AgencyInfoEvent's nullable one.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.AgencyInfo

data class BindAgencyEvent(val info: AgencyInfo) : WorkDataEvent
