/*
 * ViewPager2 adapter for BaseActivityV2 screens that serves pages from a caller-supplied fragment
 * list, while the page count comes from a separate tabs list.
 */
package com.tb.live.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {

    public final int kind;
    public final ArrayList tabs;
    /**
     * Must hold at least as many entries as tabs, because createFragment is asked for positions up
     * to tabs.size() - 1. For example, 3 tabs with 2 fragments throws at position 2.
     */
    public final ArrayList fragments;

    public FragmentTabAdapter(BaseActivityV2 baseActivityV2, ArrayList arrayList, ArrayList arrayList2, int i) {
        super(baseActivityV2);
        this.kind = i;
        this.tabs = arrayList;
        this.fragments = arrayList2;
    }

    public final Fragment createFragment(int i) {
        switch (this.kind) {
            case 0:
            case 1:
                return (Fragment) this.fragments.get(i);
            default:
                return (Fragment) this.fragments.get(i);
        }
    }

    /**
     * For every kind, the count comes from tabs and not from fragments.
     */
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
            case 1:
                return this.tabs.size();
            default:
                return this.tabs.size();
        }
    }
}
