/*
 * Holds the wallet screen's state in four flows (a loading flag, one-shot events, the coin and
 * dollar balance, and the weekly income list) and merges them into target for the UI. Each public
 * method launches in viewModelScope, calls UserRepo and writes the result into one of these flows.
 * The calls that use the loading flag set it first and clear it on both success and failure.
 */
package com.tb.live.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.WealthCache
import com.tb.live.entity.Wealth
import com.tb.live.ext.TimeFormatter
import com.tb.live.repo.UserRepo
import com.tb.live.utils.wallet.WeeklyInComeDetailItemHelper
import app.error.ErrorReporter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyWalletViewModel : ViewModel() {

    init {
        Log.i("M_MyWallet", "my wallet viewModel created")
    }

    /**
     * Starts as loading and stays so until fetchMoreWeeklyIncomeDetail, withdrawal or
     * checkWithDraw finishes.
     */
    private val mutableState = MutableStateFlow(
        LoadingState3(
            true
        )
    )

    /**
     * Has no replay and no buffer, so emit suspends until target's eager collector has taken the
     * event.
     */
    private val eventBus = MutableSharedFlow<UiMessage>()
    /**
     * Holds no list, page 1 and an empty date until fetchWeeklyIncomeDetail loads the first batch.
     */
    private val incomeState = MutableStateFlow(
        WeekStatisticsUIState(
            1, "", emptyList()
        )
    )

    val walletState = MutableStateFlow(
        CoinsWealthState(0, 0.0)
    )

    /**
     * combine emits only after all four flows have a value, and eventBus has none until the first
     * event, so target holds the initial viewState() until then.
     */
    public val target = combine(mutableState, eventBus, walletState, incomeState) { s1, s2, s3, s4 ->
        viewState(
            s1, s2, s3, s4
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, viewState())

    /**
     * Does not touch the loading flag or eventBus, and also stores the result in WealthCache.
     */
    fun fetchMoney() {
        viewModelScope.launch {
            val w = UserRepo.fetchDollar() ?: return@launch
            WealthCache.wealth = w
            walletState.update {
                CoinsWealthState(w.coins, w.dollar)
            }
        }
    }

    /**
     * Loads items 1 to 8. A null response or null data leaves incomeState unchanged, and the date
     * is today's date as yyyy-MM-dd.
     */
    fun fetchWeeklyIncomeDetail() {
        viewModelScope.launch {
            val weekly = UserRepo.fetchWeeklyIncomeDetail(1, 8)
            weekly?.data?.filterNotNull()?.let { week ->
                incomeState.update {
                    val dateStr =
                        TimeFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
                    WeeklyInComeDetailItemHelper.initTabItemColumnarMaxHeight(week)
                    WeekStatisticsUIState(1, dateStr, week)
                }
            }
        }
    }

    //    页码从1开始，第一页不加载，这里就从page = 1，也就是第二页开始加载
    fun fetchMoreWeeklyIncomeDetail() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    LoadingState3(true)
                }
                // incomeState only ever holds WealthListState, so this cast holds. If it fails,
                // the catch below only clears the loading flag.
                val lastState = incomeState.value
                val page = lastState.currentStartWeek
                // page is the start of the last loaded batch. With page 1 this asks for 9 to 16
                // and stores 9, so the next call asks for 17 to 24.
                val beginId = page + 8/*从第一页开始，默认数量为8 */
                val endId = beginId + 8 - 1
                val more = UserRepo.fetchWeeklyIncomeDetail(beginId, endId)
                // A null or empty batch leaves the list and page as they were, so the next call
                // asks for the same range again.
                more?.data?.filterNotNull()?.let { moreWeek ->
                    if (moreWeek.isNotEmpty()) {
                        incomeState.update {
                            val old = it
                            val date = old.currentDate
                            val oldList = old.data
                            WeeklyInComeDetailItemHelper.initTabItemColumnarMaxHeight(moreWeek)
                            // The new state carries the same oldList object that was passed to
                            // merge, plus the old date.
                            WeeklyInComeDetailItemHelper.merge(oldList, moreWeek)
                            WeekStatisticsUIState(beginId, date, oldList)
                        }
                    }
                }
                mutableState.update {
                    LoadingState3(false)
                }
            } catch (e: Throwable) {
                mutableState.update {
                    LoadingState3(false)
                }
            }
        }
    }

    fun withdrawal() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    LoadingState3(true)
                }
                UserRepo.withdrawal()
                mutableState.update {
                    LoadingState3(false)
                }
                // Sent after the flag is cleared, so observers see loading end before the success
                // event.
                eventBus.emit(WithdrawalDoneEvent)
            } catch (e: Throwable) {
                mutableState.update { LoadingState3(false) }
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * Fetches the same balance as fetchMoney, but shows loading, reports errors and finishes by
     * emitting WealthLoaded.
     */
    fun checkWithDraw() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    LoadingState3(true)
                }
                val w = checkNotNull(UserRepo.fetchDollar())
                WealthCache.wealth = w
                walletState.update {
                    CoinsWealthState(w.coins, w.dollar)
                }
                mutableState.update {
                    LoadingState3(false)
                }
                eventBus.emit(CanWithDraw(w))
            } catch (e: Throwable) {
                mutableState.update {
                    LoadingState3(false)
                }
                ErrorReporter.report(e)
            }
        }
    }

    /** The flows under the names the wallet screen collects them. */
    val wallet get() = walletState
    val loading get() = mutableState
    val weeklyIncome get() = incomeState
    val uiEvent get() = eventBus

    fun checkWithdraw() = checkWithDraw()

    fun loadMoreWeeklyIncomeDetail() = fetchMoreWeeklyIncomeDetail()

    /** First load of the balance and the first income batch, or (load more) the next batch. */
    fun fetchMoneyAndWeeklyIncome(isLoadMoreWeeklyIncome: Boolean = false) {
        if (isLoadMoreWeeklyIncome) {
            fetchMoreWeeklyIncomeDetail()
        } else {
            fetchMoney()
            fetchWeeklyIncomeDetail()
        }
    }
}

/** The wallet screen's four flows as one value (target). */
data class WalletViewState(
    val loading: LoadingState3? = null,
    val event: UiMessage? = null,
    val wallet: CoinsWealthState? = null,
    val income: WeekStatisticsUIState? = null
)

private fun viewState(
    loading: LoadingState3? = null,
    event: UiMessage? = null,
    wallet: CoinsWealthState? = null,
    income: WeekStatisticsUIState? = null
) = WalletViewState(loading, event, wallet, income)
