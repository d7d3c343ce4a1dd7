/*
 * Click action for TrafficLevelActivity whose code picks what a click does. Code 0 closes the
 * screen, codes 1 to 3 pass the clicked view to the national, provincial or city updater, and any
 * other code goes to the region updater.
 */
package com.tb.live.ui.activity

import android.view.View

class TrafficLevelClickAction(
    val activity: TrafficLevelActivity,
    val code: Int
) : (View) -> Unit {
    override fun invoke(view: View) {activity.run {
        when(code) {
            0 -> finish()
            1 -> onLevelPointClick("SS")
            2 -> onLevelPointClick("S")
            3 -> onLevelPointClick("A")
            else -> onLevelPointClick("B")
        }
    }}
}
