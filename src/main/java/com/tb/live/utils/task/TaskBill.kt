/*
 * Holds the display text and icon resource for one task reward row.
 */
package com.tb.live.utils.task

class TaskBill(
    val taskName: String,
    val taskIcon: Int,
    val incomeTxt: String,
    val dateTxt: String
)
