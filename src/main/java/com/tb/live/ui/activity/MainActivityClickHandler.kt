/*
 * Callback MainActivity gives the modify-price prompt: a picked price is sent to the view model
 * as the new chat price; null means the prompt closed without a pick.
 */
package com.tb.live.ui.activity

class MainActivityClickHandler(private val activity: MainActivity) : (Int?) -> Unit {
    override fun invoke(price: Int?) {
        price?.let { activity.viewModel.changePrice(it) }
    }
}
