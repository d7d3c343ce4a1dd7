/*
 * Lazily builds one shared object from IndexedSupplier case 6 on first read.
 */
package com.tb.live.im;

import com.tb.live.dialog.IndexedSupplier;

public abstract class LazyDialogHolder {
    public static final kotlin.Lazy<Object> lazyDialog = kotlin.LazyKt.lazy(new IndexedSupplier(6));
}
