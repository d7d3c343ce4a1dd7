package com.tb.live.ext;

import android.view.View;

import cn.jalvilia.beauty.ui.builder.BeautyPageBuilder;

import q2.l_2;

/**
 * 依据 {@code kind} 分发调用：0→{@link AppUtils#invokeSafeClickSingle}，其他→BeautyPageBuilder.v。
 */
public final class CallbackInvoker implements l_2 {

    public final l_2 callback;
    public final int kind;

    public CallbackInvoker(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Kind 0 expects a View argument and any other kind a Float; a value of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 0: return AppUtils.invokeSafeClickSingle(callback, (View) obj);
            default: return BeautyPageBuilder.v(callback, ((Float) obj).floatValue());
        }
    }

}
