package com.tb.live.repo;

import com.tb.live.dialog.IndexedSupplier;

import java.util.List;

public abstract class LazyListHolder {
    public static final g2.b_2 lazyList = kotlin.a_2.b(new IndexedSupplier(11));

    public static List getLazyList() {
        // The supplier's value must be a List, or this cast throws ClassCastException.
        return (List) lazyList.getValue();
    }
}
