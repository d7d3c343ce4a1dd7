/*
 * Follow-up step MainActivity runs when one of its start-up dialogs closes: kind 0 (after a
 * non-forced update dialog) asks for today's announcement, any other kind (after the H5 user
 * guide) records the guide as seen.
 */
package com.tb.live.ui.activity

class MainActivityLazyProvider(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.getAnnouncement()
            else -> activity.viewModel.updateH5Guide()
        }
    }
}
