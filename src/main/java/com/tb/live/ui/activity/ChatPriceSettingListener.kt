/*
 * Callback for the chat price screen chosen by type: 0 closes the activity, any other type casts
 * the value to Int and calls changePrice.
 */
package com.tb.live.ui.activity

import com.tb.live.viewmodel.ChatPriceSettingViewModel

class ChatPriceSettingListener(private val activity: ChatPriceSettingActivity, private val type: Int) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            else -> {
                (value as Int)
                (activity.viewModel as ChatPriceSettingViewModel).changePrice(value)
            }
        }
    }
}
