/*
 * A FragmentStateAdapter that serves fragments already built and held in a list rather than
 * creating new ones. The count is always the list size, and createFragment returns the element at
 * the requested position, cast according to kind. Two constructors take a caller-chosen kind and
 * an activity host; the third fixes kind 4 and uses a MessageFragmentV2 as host.
 */
package com.tb.live.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tb.live.ui.activity.BindingActivity;
import com.tb.live.ui.fragment.MVVMFragment;
import com.tb.live.ui.fragment.RealCallFragment;
import com.tb.live.ui.fragment.container.MessageFragmentV2;

import java.util.List;

/**
 * 弹窗/页面内 ViewPager2 的 Fragment 适配器：
 * 按 {@code kind} 区分使用位置。
 */
public final class TabFragmentAdapter extends FragmentStateAdapter {

    /**
     * Stored by reference, not copied, so later changes to the caller's list change what the
     * adapter reports.
     */
    public final List items;
    public final int kind;

    public TabFragmentAdapter(BindingActivity fm, List list, int i) {
        super(fm);
        this.kind = i;
        this.items = list;
    }

    public TabFragmentAdapter(List list, FragmentActivity fm, int i) {
        super(fm);
        this.kind = i;
        this.items = list;
    }

    public TabFragmentAdapter(MessageFragmentV2 fragment, List list) {
        super(fragment);
        this.kind = 4;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            case 3: return items.size();
            default: return items.size();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (kind) {
            // Kind 0 expects MVVMFragment elements and the default branch, which covers kind 4,
            // expects RealCallFragment; a wrong element type throws ClassCastException and a
            // position outside the list throws IndexOutOfBoundsException.
            case 0: return (MVVMFragment) items.get(position);
            case 1: return (Fragment) items.get(position);
            case 2: return (Fragment) items.get(position);
            case 3: return (Fragment) items.get(position);
            default: return (RealCallFragment) items.get(position);
        }
    }
}
