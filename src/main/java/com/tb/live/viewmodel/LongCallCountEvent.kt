/*
 * Carries a HomeLongCall value, which may be null, as a UiContract event.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.HomeLongCall

data class LongCallCountEvent(
    val callCount: HomeLongCall?
) : UiContract, ModeAction
