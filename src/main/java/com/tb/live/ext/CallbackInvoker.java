/*
 * Lets one Function1 callback serve two kinds of caller by adapting the untyped argument before
 * delegating; the delegate's return value is passed back unchanged.
 */
package com.tb.live.ext;

import android.view.View;

import cn.jalvilia.beauty.ui.builder.BeautyPageBuilder;

import kotlin.jvm.functions.Function1;

/**
 * 依据 {@code kind} 分发调用：0→{@link AppUtils#invokeSafeClickSingle}，其他→BeautyPageBuilder.v。
 */
public final class CallbackInvoker implements Function1<Object, Object> {

    public final Function1<Object, Object> callback;
    public final int kind;

    public CallbackInvoker(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            // The argument must be a View for kind 0 and a non-null Float otherwise; a null fails
            // on unboxing with NullPointerException, a wrong type with ClassCastException.
            case 0: return AppUtils.invokeSafeClickSingle(callback, (View) obj);
            default: return BeautyPageBuilder.v(callback, ((Float) obj).floatValue());
        }
    }

}
