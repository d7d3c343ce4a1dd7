/*
 * Turns the conversation switch on in the view model when checked and off when unchecked.
 */
package com.tb.live.ui.activity

class ConversationToggleAction(
    val isChecked: Boolean,
    val act: ConversationActivity
) : () -> Unit {
    override fun invoke() {
        when (isChecked) {
            false -> {
                act.viewModel.switchOff()
            }
            else -> {
                act.viewModel.switchOn()
            }
        }
    }
}
