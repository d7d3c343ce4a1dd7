/*
 * Holds one static value created through kotlin's lazy from a SingletonFactory with code 9.
 */
package com.tb.live.im;

import com.tb.live.SingletonFactory;

/**
 * 持有延迟初始化的实例
 */
public abstract class LazyInstanceHolder {
    public static final kotlin.Lazy<Object> lazyInstance = kotlin.LazyKt.lazy(new SingletonFactory(9));
}
