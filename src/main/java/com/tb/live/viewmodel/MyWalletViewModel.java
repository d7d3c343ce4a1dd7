/*
 * Wallet state lives in four holders: a loading flag, coin and dollar amounts, the weekly income
 * list, and an event bus exposed as uiEvent. The constructor seeds the amounts from the cached
 * Wealth record, so they start at cached figures rather than zero. checkWithDraw, withdrawal and
 * fetchMoreWeeklyIncomeDetail each hand main and second blocks holding this ViewModel to
 * launchCatching.
 */
package com.tb.live.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tb.live.entity.Wealth;
import com.tb.live.ext.ViewExtKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.F;
import kotlinx.coroutines.flow.H_2;
import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.T_2;
import kotlinx.coroutines.flow.h;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel for the Wallet screen.
 * Manages user's coin balance, dollar value and weekly income details.
 */
public final class MyWalletViewModel extends ViewModel {

    public final T_2 mutableState = h.c(new WalletState(false));
    public final F state = new F(mutableState);
    public final T_2 walletState;
    public final F walletStateFlow;
    public final T_2 incomeState;
    public final F incomeStateFlow;
    public final K_2 eventBus;
    public final E_2 uiEvent;

    public MyWalletViewModel() {
        WalletAmountState initial;
        // Wealth is read twice and null-checked on each read; with no cached Wealth the wallet
        // starts at 0 coins and 0.0 dollars.
        Wealth wealth = DatabaseProvider.instance.wealth;
        int coins = wealth != null ? wealth.getCoins() : 0;
        wealth = DatabaseProvider.instance.wealth;
        double dollar = wealth != null ? wealth.getDollar() : 0.0;
        initial = new WalletAmountState(coins, dollar);
        walletState = h.c(initial);

        walletStateFlow = new F(walletState);

        // The income list starts as the shared empty list, together with the initial values 1 and
        // null.
        incomeState = h.c(new WealthListState(EmptyList.INSTANCE, 1, null));
        this.incomeStateFlow = new F(incomeState);

        K_2 bus = h.b(0, 7, null);
        this.eventBus = bus;
        this.uiEvent = new E_2(eventBus);
    }

    public final void checkWithDraw() {
        ViewExtKt.launchCatching(this, new MyWalletViewModel$checkWithDraw$1(this, null), new MyWalletViewModel$checkWithDraw$2(this, null));
    }

    @NotNull
    public final H_2 getUiEvent() {
        return uiEvent;
    }

    public final void fetchMoreWeeklyIncomeDetail() {
        ViewExtKt.launchCatching(this, new MyWalletViewModel$fetchMoreWeeklyIncomeDetail$1(this, null), new MyWalletViewModel$fetchMoreWeeklyIncomeDetail$2(this, null));
    }

    /**
     * Starts the money fetch and the weekly income fetch as two separate plain launch calls.
     * Unlike the other actions, neither goes through launchCatching, and neither gets a second
     * block.
     */
    public final void fetchMoneyAndIncome() {
        ViewExtKt.launch(this, new MyWalletViewModel$fetchMoney$1(this, null));
        ViewExtKt.launch(this, new MyWalletViewModel$fetchWeeklyIncomeDetail$1(this, null));
    }

    public final void withdrawal() {
        ViewExtKt.launchCatching(this, new MyWalletViewModel$withdrawal$1(this, null), new MyWalletViewModel$withdrawal$2(this, null));
    }
}
