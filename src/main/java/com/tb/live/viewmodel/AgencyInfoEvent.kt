/*
 * Work-data event carrying agency info, which may be null, to its observers.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.AgencyInfo

data class AgencyInfoEvent(val info: AgencyInfo?) : WorkDataEvent
