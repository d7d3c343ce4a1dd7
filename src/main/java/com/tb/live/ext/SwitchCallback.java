/*
 * Adapts one ClickCallback to two call shapes chosen by kind: kind 0 treats the argument as a View
 * and routes it through ViewExtKt2.onSafeClick, and any other kind unboxes a Float progress and
 * passes it with the callback to BeautyPageBuilder.v.
 */
package com.tb.live.ext;

import android.view.View;

import cn.jalvilia.beauty.ui.builder.BeautyPageBuilder;

import functions.ClickCallback;

/**
 * 按 kind 分派的回调：0 为安全点击，其余为美颜数值变化
 */
public final class SwitchCallback implements ClickCallback {
    public final ClickCallback callback;

    public SwitchCallback(int kind, ClickCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        return switch (kind) {
            case 0 -> ViewExtKt2.onSafeClick(this.callback, (View) o);
            default -> {
                // A non-Float argument throws ClassCastException here, and null throws on
                // unboxing.
                float progress = (Float) o;
                yield BeautyPageBuilder.v(this.callback, progress);
            }
        };
    }

    public final int kind;
}
