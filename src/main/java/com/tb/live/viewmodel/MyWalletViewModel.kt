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
import com.tb.live.ext.DateFormatUtil
import com.tb.live.repo.UserRepo
import com.tb.live.utils.wallet.WeeklyInComeDetailItemHelper
import errors.ErrorReporter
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
     * Sent through eventBus by checkWithDraw, carrying the Wealth it just fetched.
     */
    data class WealthLoaded(val wealth: Wealth)
    /**
     * Sent through eventBus only after UserRepo.withdrawal returns without throwing.
     */
    object WithdrawSuccess

    /**
     * Starts as loading and stays so until fetchMoreWeeklyIncomeDetail, withdrawal or
     * checkWithDraw finishes.
     */
    private val mutableState = MutableStateFlow<State>(
        WalletState(
            true
        )
    )

    /**
     * Has no replay and no buffer, so emit suspends until target's eager collector has taken the
     * event.
     */
    private val eventBus = MutableSharedFlow<Any>()
    /**
     * Holds no list, page 1 and an empty date until fetchWeeklyIncomeDetail loads the first batch.
     */
    private val incomeState = MutableStateFlow<State>(
        WealthListState(
            null, 1, ""
        )
    )

    val walletState = MutableStateFlow<State>(
        WalletAmountState(0, 0.0)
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
            val w = UserRepo.fetchDollar()
            WealthCache.wealth = w
            walletState.update {
                WalletAmountState(w.coins, w.dollar)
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
            weekly?.data?.let { week ->
                incomeState.update {
                    val dateStr =
                        DateFormatUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                    WeeklyInComeDetailItemHelper.initTabItemColumnarMaxHeight(week)
                    WealthListState(week, 1, dateStr)
                }
            }
        }
    }

    //    页码从1开始，第一页不加载，这里就从page = 1，也就是第二页开始加载
    fun fetchMoreWeeklyIncomeDetail() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    WalletState(true)
                }
                // incomeState only ever holds WealthListState, so this cast holds. If it fails,
                // the catch below only clears the loading flag.
                val lastState = incomeState.value as WealthListState
                val page = lastState.page
                // page is the start of the last loaded batch. With page 1 this asks for 9 to 16
                // and stores 9, so the next call asks for 17 to 24.
                val beginId = page + 8/*从第一页开始，默认数量为8 */
                val endId = beginId + 8 - 1
                val more = UserRepo.fetchWeeklyIncomeDetail(beginId, endId)
                // A null or empty batch leaves the list and page as they were, so the next call
                // asks for the same range again.
                more?.data?.let { moreWeek ->
                    if (moreWeek.isNotEmpty()) {
                        incomeState.update {
                            val old = it as WealthListState
                            val date = old.date
                            val oldList = old.list
                            WeeklyInComeDetailItemHelper.initTabItemColumnarMaxHeight(moreWeek)
                            // The new state carries the same oldList object that was passed to
                            // merge, plus the old date.
                            WeeklyInComeDetailItemHelper.merge(oldList, moreWeek)
                            WealthListState(oldList, beginId, date)
                        }
                    }
                }
                mutableState.update {
                    WalletState(false)
                }
            } catch (e: Throwable) {
                mutableState.update {
                    WalletState(false)
                }
            }
        }
    }

    fun withdrawal() {
        viewModelScope.launch {
            try {
                mutableState.update {
                    WalletState(true)
                }
                UserRepo.withdrawal()
                mutableState.update {
                    WalletState(false)
                }
                // Sent after the flag is cleared, so observers see loading end before the success
                // event.
                eventBus.emit(WithdrawSuccess)
            } catch (e: Throwable) {
                mutableState.update { WalletState(false) }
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
                    WalletState(true)
                }
                val w = UserRepo.fetchDollar()
                WealthCache.wealth = w
                walletState.update {
                    WalletAmountState(w.coins, w.dollar)
                }
                mutableState.update {
                    WalletState(false)
                }
                eventBus.emit(WealthLoaded(w))
            } catch (e: Throwable) {
                mutableState.update {
                    WalletState(false)
                }
                ErrorReporter.report(e)
            }
        }
    }
}
