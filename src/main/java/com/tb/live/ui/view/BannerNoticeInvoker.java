/*
 * Adapts a one-argument function call to one of two view handlers chosen by the type code. Code 0
 * passes the argument as a BannerApiModel to the banner view's click callback, and any other code
 * passes it as a View to MessageNoticeView.handleViewClick.
 */
package com.tb.live.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.tb.live.http.v2.model.BannerApiModel;

import kotlin.jvm.functions.Function1;

public final class BannerNoticeInvoker implements Function1 {
    public final int type;
    /**
     * The target must be a BannerView for code 0 and a MessageNoticeView otherwise, or invoke
     * throws ClassCastException.
     */
    public final ViewGroup target;

    public BannerNoticeInvoker(ViewGroup group, int type) {
        this.type = type;
        target = group;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return ((BannerView) target).getBannerClickCallback().invoke((BannerApiModel) o);
            default:
                return MessageNoticeView.handleViewClick((MessageNoticeView) target, (View) o);
        }
    }
}
