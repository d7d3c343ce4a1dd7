/*
 * One-shot events of ProfileDailyViewModel for DailyFragment: ONLINE_RULE asks the screen to show
 * the online-time rule dialog.
 */
package com.tb.live.viewmodel

enum class Event {
    ONLINE_RULE
}
