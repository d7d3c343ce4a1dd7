/*
 * Wraps one Announcements value as a PriceEvent2 subtype; as a data class, instances compare equal
 * when their ans values match.
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Announcements

data class Announcement(
    val ans: Announcements
) : PriceEvent2()
