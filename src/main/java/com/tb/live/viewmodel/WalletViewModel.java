/*
 * Holds wallet screen state: a coin and currency snapshot taken from AppContextHolder.wealth at
 * construction, a weekly income state that starts from an empty list, a loading flag, and a
 * channel for one-off UI events exposed through getUiEvent. Each public action passes one block,
 * or a work block and an error block, to a CommonExtKt launch helper. Every block is built with
 * this instance, which gives it access to the flows held here.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import cache.WealthCache;

import com.tb.live.entity.Wealth;
import com.tb.live.ext.CommonExtKt;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class WalletViewModel extends ViewModel {

    public final kotlinx.coroutines.flow.L_2 uiEventChannel;
    public final kotlinx.coroutines.flow.F uiEventFlow;

    public final kotlinx.coroutines.flow.U_2 walletData;
    public final kotlinx.coroutines.flow.G_2 wallet;

    public final kotlinx.coroutines.flow.U_2 weeklyIncomeState;

    public final kotlinx.coroutines.flow.G_2 weeklyIncome;

    /**
     * _loadingState and loading are set at their declarations, so they already exist when the
     * constructor body runs. The loading flag starts as false.
     */
    public final kotlinx.coroutines.flow.U_2 _loadingState = kotlinx.coroutines.flow.h.c(new LoadingState3(false));

    public final kotlinx.coroutines.flow.G_2 loading = new kotlinx.coroutines.flow.G_2(_loadingState);

    @NotNull
    public final kotlinx.coroutines.flow.I getUiEvent() {
        return uiEventFlow;
    }

    public WalletViewModel() {
        // When wealth is null the wallet starts at 0 coins and 0.0 currency instead of failing.
        Wealth user = WealthCache.wealth;
        int coins = 0;
        double currency = 0.0;
        if (user != null) {
            coins = user.getCoins();
            currency = user.getDollar();
        }
        // wealth is read only here in this class, so the initial wallet state reflects its value
        // at the moment of construction.
        this.walletData = kotlinx.coroutines.flow.h.c(new CoinsWealthState(coins, currency));
        this.wallet = new kotlinx.coroutines.flow.G_2(walletData);
        this.weeklyIncomeState = kotlinx.coroutines.flow.h.c(new WeekStatisticsUIState(1, null, EmptyList.INSTANCE));
        this.weeklyIncome = new kotlinx.coroutines.flow.G_2(weeklyIncomeState);
        this.uiEventChannel = kotlinx.coroutines.flow.h.b(0, 7, null);
        this.uiEventFlow = new kotlinx.coroutines.flow.F(uiEventChannel);
    }

    /**
     * The second block is the error path for the first.
     */
    public final void checkWithDraw() {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new MyWalletViewModel$checkWithDraw$1(this, null),
                new MyWalletViewModel$checkWithDraw$2(this, null)
        );
    }

    public final void fetchMoreWeeklyIncomeDetail() {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new MyWalletViewModel$fetchMoreWeeklyIncomeDetail$1(this, null),
                new MyWalletViewModel$fetchMoreWeeklyIncomeDetail$2(this, null)
        );
    }

    public final void fetchMoneyAndWeeklyIncome() {
        // These are two separate launches with no error block, unlike the other actions in this
        // class.
        CommonExtKt.safeLaunchInViewModel(this, new MyWalletViewModel$fetchMoney$1(this, null));
        CommonExtKt.safeLaunchInViewModel(this, new MyWalletViewModel$fetchWeeklyIncomeDetail$1(this, null));
    }

    public final void withdrawal() {
        CommonExtKt.safeLaunchInViewModelWithError(
                this,
                new MyWalletViewModel$withdrawal$1(this, null),
                new MyWalletViewModel$withdrawal$2(this, null)
        );
    }
}
