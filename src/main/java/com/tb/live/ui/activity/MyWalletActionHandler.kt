/*
 * Maps a wallet action id to a call: 0 withdraws, 1 checks the withdrawal, 2 loads more weekly
 * income, and any other id returns a new dismiss-callback dialog without showing it.
 */
package com.tb.live.ui.activity

import com.tb.live.dialog.DismissCallbackDialog

class MyWalletActionHandler(
    val activity: MyWalletActivity,
    val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                activity.viewModel.withdrawal()
            }

            1 -> {
                activity.viewModel.checkWithdraw()
            }

            2 -> {
                activity.viewModel.loadMoreWeeklyIncomeDetail()
            }

            else -> {
                DismissCallbackDialog(activity)
            }
        }
    }
}
