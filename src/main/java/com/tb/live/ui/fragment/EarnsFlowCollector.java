/*
 * Collects values from a Kotlin flow into EarnsFragment, and the type fixed at construction
 * decides how each value is read. Type 0 reads values as loading states and toggles the fragment's
 * progress indicator. Any other type reads values as UI effects and shows a ranking list, using
 * index 0 for daily data and 1 for weekly data.
 */
package com.tb.live.ui.fragment;

import com.tb.live.viewmodel.DayRank;
import com.tb.live.viewmodel.UiEffect;
import com.tb.live.viewmodel.UiStateLoading;
import com.tb.live.viewmodel.WeekRank;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EarnsFlowCollector implements FlowCollector {
    public final int type;
    public final EarnsFragment fragment;

    public EarnsFlowCollector(EarnsFragment earnsFragment, int type) {
        this.type = type;
        this.fragment = earnsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                this.fragment.setProgressShowing(((UiStateLoading) obj).isLoading);
                return Unit.INSTANCE;
            default: {
                UiEffect effect = (UiEffect) obj;
                if (effect instanceof DayRank) {
                    EarnsFragment.showRankList(this.fragment, 0, ((DayRank) effect).data);
                } else {
                    // An effect that is neither DayRank nor WeekRank throws
                    // NoWhenBranchMatchedException, so any new effect subtype needs its own branch
                    // here.
                    if (!(effect instanceof WeekRank)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EarnsFragment.showRankList(this.fragment, 1, ((WeekRank) effect).data);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
