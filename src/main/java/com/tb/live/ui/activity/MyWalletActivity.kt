package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.tb.live.databinding.ActivityMyWalletBinding
import com.tb.live.dialog.DefaultLoadingDialog
import com.tb.live.dialog.withdraw.SureWithDrawDialog
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.CanWithDraw
import com.tb.live.viewmodel.UiMessage
import com.tb.live.viewmodel.WalletViewModel
import com.tb.live.viewmodel.WithdrawalDoneEvent
import state.AppContextHolder
import kotlinx.coroutines.flow.collectLatest

class MyWalletActivity : MVVMActivity<ActivityMyWalletBinding, WalletViewModel>(){
    private val loadingDialog by lazy { DefaultLoadingDialog(this) }

    override fun setupViews() {
        setupWindowInsets(true, true)
        binding.incomeInfo.apply {
            // Show cached balances until the first wallet emission; each is skipped while the
            // cached wealth is null.
            AppContextHolder.wealth?.let { wealth ->
                updateDiamondText(wealth.coins)
            }
            AppContextHolder.wealth?.let { wealth ->
                updateDollarText(wealth.dollar.toString())
            }
            setWithdrawCallback {
                viewModel.withdraw()
            }
        }
        binding.back.apply{
            // Push the back button below the status bar
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = StatusBarHeights.getViewStatusBarHeight(this)
            layoutParams = params
            setSafeClick {
                finish()
            }
        }
        binding.statistics.setLoadMoreCallback {
            viewModel.fetchMoneyAndWeeklyIncome(isLoadMoreWeeklyIncome = true)
        }

        launchWhenCreated {
            viewModel.wallet.collectLatest{
                binding.incomeInfo.apply {
                    updateDiamondText(it.coins)
                    updateDollarText("($${it.wealth})")
                }
            }
        }

        launchWhenCreated {
            viewModel.loading.collectLatest {
                toggleLoadingView(it.loading)
            }
        }

        launchWhenCreated {
            viewModel.weeklyIncome.collectLatest {
                // A start week of 1 is the first page, so it replaces the chart data; any later
                // week is appended to what is shown.
                if (it.currentStartWeek == 1) {
                    binding.statistics.updateData(it.data)
                }
                else {
                    binding.statistics.updateDataWithMore(it.data)
                }
            }
        }

        launchWhenCreated{
            viewModel.uiEvent.collectLatest{ event ->
                onUiEvent(event)
            }
        }

        // The first fetch omits load-more; only the statistics callback asks for more weekly
        // income.
        viewModel.fetchMoneyAndWeeklyIncome()
    }

    private fun onUiEvent(event: UiMessage) {
        when(event){
            is CanWithDraw -> {
                // Confirming in the dialog calls withdraw again, carrying the wealth from the
                // event.
                SureWithDrawDialog(this, event.wealth) {
                    viewModel.withdraw()
                }.show()

            }

            is WithdrawalDoneEvent -> {
                // After a withdrawal the shown balances are zeroed locally, without waiting for a
                // new wallet emission.
                loadingDialog.show()
                binding.incomeInfo.apply {
                    updateDiamondText(0)
                    updateDollarText("($0)")
                }
            }
        }
    }
}
