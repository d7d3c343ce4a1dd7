/*
 * Holds one static value created through kotlin.a_2.b from a SingletonFactory with code 9.
 */
package com.tb.live.im;

import com.tb.live.SingletonFactory;

import core.LazyCountries;

/**
 * 持有延迟初始化的实例
 */
public abstract class LazyInstanceHolder {
    public static final LazyCountries lazyInstance = kotlin.a_2.b(new SingletonFactory(9));
}
