/*
 * When invoked, show true removes the user from the blacklist through the conversation's view
 * model; false adds them.
 */
package com.tb.live.ui.activity

class ToggleCallback(
    private val show: Boolean,
    private val activity: ConversationActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.run {
            when (show) {
                true -> removeUserFromBlacklist()
                false -> addUserToBlacklist()
            }
        }
    }
}
