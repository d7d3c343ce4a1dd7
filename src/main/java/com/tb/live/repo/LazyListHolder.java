/*
 * Builds the LanguageBean list once, when the class loads, through IndexedSupplier case 11;
 * getLazyList returns that same instance.
 */
package com.tb.live.repo;

import com.tb.live.bean.LanguageBean;
import com.tb.live.dialog.IndexedSupplier;

import java.util.List;

public abstract class LazyListHolder {
    @SuppressWarnings("unchecked")
    public static final List<LanguageBean> lazyList = (List<LanguageBean>) new IndexedSupplier(11).invoke();

    public static List getLazyList() {
        return lazyList;
    }
}
