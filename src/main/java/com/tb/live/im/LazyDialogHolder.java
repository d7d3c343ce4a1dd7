package com.tb.live.im;

import com.tb.live.dialog.IndexedSupplier;

public abstract class LazyDialogHolder {
    /**
     * The value comes from IndexedSupplier selector 6. LazyListHolder uses selector 11.
     */
    public static final g2.b_2 lazyDialog = kotlin.a_2.b(new IndexedSupplier(6));
}
