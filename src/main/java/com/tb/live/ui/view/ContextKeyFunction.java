/*
 * One-argument function that treats its argument as a View and hands it, together with the two
 * stored objects, to one of three handlers chosen by type.
 */
package com.tb.live.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ContextKeyFunction implements Function1 {
    public final int type;
    public final Object owner;
    /**
     * Typed only as KeyEvent.Callback so that it can hold either a MessageInputPanelView (codes 0
     * and 1) or an Activity (any other code); owner must then be a Context or a PayCallInWindow to
     * match.
     */
    public final KeyEvent.Callback callback;

    public ContextKeyFunction(Object owner, KeyEvent.Callback callback, int type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        View view = (View) o;
        switch (type) {
            case 0:
                return MessageInputPanelView.showQuickMessageBar$lambda$15$lambda$14$lambda$9((Context) owner, (MessageInputPanelView) callback, view);
            case 1:
                return MessageInputPanelView.showQuickMessageBar$lambda$15$lambda$14$lambda$9$lambda$8((Context) owner, (MessageInputPanelView) callback, view);
            default:
                return PayCallInWindow.showQuickMessage$lambda$2((PayCallInWindow) owner, (Activity) callback, view);
        }
    }
}
