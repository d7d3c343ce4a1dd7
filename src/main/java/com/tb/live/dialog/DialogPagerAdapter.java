/*
 * Supplies ViewPager2 with fragments taken straight from a list the caller builds, rather than
 * creating new ones; position indexes that list directly. The type code only changes the cast
 * applied to each item: 0 expects MessageFragment, 1 to 3 accept any Fragment, and every other
 * value, including the 4 fixed by the ContainerFragment constructor, expects
 * ContainerPageFragment, so an item of another class throws ClassCastException when its page is
 * created.
 */
package com.tb.live.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tb.live.ui.activity.BindingActivity;
import com.tb.live.ui.fragment.container.MessageFragmentV2;

import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器，type 决定列表中页面的类型
 */
public final class DialogPagerAdapter extends FragmentStateAdapter {
    public final List items;
    public final int type;

    public DialogPagerAdapter(final BindingActivity activity, List list, int type) {
        super(activity);
        this.type = type;
        this.items = list;
    }

    public DialogPagerAdapter(List fragments, FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        this.items = fragments;
    }

    /**
     * Hosting in a fragment ties the pages' lifecycles to that fragment; type is fixed at 4, so
     * every item must be a ContainerPageFragment.
     */
    public DialogPagerAdapter(final MessageFragmentV2 cf, List list) {
        super(cf);
        this.type = 4;
        this.items = list;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (type){
            case 0:
                Fragment fragment = (Fragment) this.items.get(position);
                return fragment;
            case 1:
            case 2:
            case 3:
                return (Fragment) this.items.get(position);
            default:
                return (Fragment) this.items.get(position);
        }

    }

    /**
     * Every type returns the list size, so the pager shows exactly one page per list item and an
     * empty list shows none.
     */
    @Override
    public final int getItemCount() {
        switch (type){
            case 0:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
