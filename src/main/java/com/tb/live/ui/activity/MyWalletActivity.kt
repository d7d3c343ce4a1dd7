/*
 * Wallet screen with diamond and dollar balances, weekly income statistics and a withdrawal flow.
 * initViews fills the balances from WealthCache, wires the callbacks to the view model, then
 * collects the wallet, loading, weekly-income and UI-event flows before requesting the first
 * fetch. A withdraw tap calls checkWithdraw; its CanWithDraw event opens a confirmation dialog,
 * and WithdrawalDoneEvent shows the notice and zeroes the displayed balances.
 */
package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.tb.live.databinding.ActivityMyWalletBinding
import com.tb.live.dialog.DismissCallbackDialog
import com.tb.live.dialog.withdraw.SureWithDrawDialog
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.CanWithDraw
import com.tb.live.viewmodel.UiMessage
import com.tb.live.viewmodel.MyWalletViewModel
import com.tb.live.viewmodel.WithdrawalDoneEvent
import cache.WealthCache
import kotlinx.coroutines.flow.collectLatest

class MyWalletActivity : MVVMActivity<ActivityMyWalletBinding, MyWalletViewModel>(){
    // The withdrawal notice (dialog_withdrawal) shown once a withdrawal is made.
    private val loadingDialog by lazy { DismissCallbackDialog(this) }

    override fun initViews() {
        setupWindowInsets(true, true)
        binding.incomeInfo.apply {
            // Shows cached values right away; each update is skipped when no wealth is cached.
            WealthCache.wealth?.let { wealth ->
                updateDiamondText(wealth.coins)
            }
            WealthCache.wealth?.let { wealth ->
                updateDollarText(wealth.dollar.toString())
            }
            // The answer comes back as a UiMessage through uiEvent, not from this call.
            withdrawCallback = {
                viewModel.checkWithdraw()
            }
        }
        binding.back.apply{
            // Push the back button below the status bar
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = StatusBarHeights.getViewStatusBarHeight(this)
            // Reassigning layoutParams makes the changed margin take effect.
            layoutParams = params
            setSafeClick {
                finish()
            }
        }
        binding.statistics.loadMoreCallback = {
            viewModel.fetchMoneyAndWeeklyIncome(isLoadMoreWeeklyIncome = true)
        }

        launchWhenCreated {
            viewModel.wallet.collectLatest{
                binding.incomeInfo.apply {
                    updateDiamondText(it.coins)
                    // The dollar amount is wrapped in parentheses, so a wealth of 12 shows
                    // "($12)".
                    updateDollarText("($${it.wealth})")
                }
            }
        }

        launchWhenCreated {
            viewModel.loading.collectLatest {
                setLoadingVisible(it.loading)
            }
        }

        launchWhenCreated {
            viewModel.weeklyIncome.collectLatest {
                // A start week of 1 means a fresh first page, so the list is replaced; any later
                // page is appended.
                if (it.currentStartWeek == 1) {
                    binding.statistics.updateData(it.data.toMutableList())
                }
                else {
                    binding.statistics.updateDataWithMore(it.data.toMutableList())
                }
            }
        }

        launchWhenCreated{
            viewModel.uiEvent.collectLatest{ event ->
                onUiEvent(event)
            }
        }

        viewModel.fetchMoneyAndWeeklyIncome()
    }

    private fun onUiEvent(event: UiMessage) {
        when(event){
            is CanWithDraw -> {
                // Passes the wealth from the event to the confirmation dialog.
                SureWithDrawDialog(this, event.wealth, MyWalletActionHandler(this, 0)).show()

            }

            is WithdrawalDoneEvent -> {
                loadingDialog.show()
                // Balances are zeroed locally and are not fetched again.
                binding.incomeInfo.apply {
                    updateDiamondText(0)
                    updateDollarText("($0)")
                }
            }
        }
    }
}
