/*
 * Exposes one shared instance through INSTANCE, created when the class loads. It holds no state.
 */
package com.tb.live.viewmodel;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
