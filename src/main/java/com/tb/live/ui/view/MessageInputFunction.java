/*
 * One-argument function bound to a MessageInputPanelView that routes its argument to one of seven
 * static panel handlers by type code and returns that handler's result.
 */
package com.tb.live.ui.view;

import android.view.View;

import com.tb.live.entity.QuickMessage;

import kotlin.jvm.functions.Function1;

public final class MessageInputFunction implements Function1 {
    public final int type;
    public final MessageInputPanelView target;

    public MessageInputFunction(MessageInputPanelView view, int type) {
        this.type = type;
        target = view;
    }

    @Override
    public final Object invoke(Object o) {
        // Codes 0 and 1 expect a QuickMessage, and codes 2 to 5 expect a View. Every value outside
        // 0 to 5 reaches the last voiceInViewInject handler, which also expects a View.
        switch (type) {
            case 0:
                return MessageInputPanelView.showQuickMessageBar$lambda$15$lambda$14$lambda$11(target, (QuickMessage) o);
            case 1:
                return MessageInputPanelView.handleQuickMessage(target, (QuickMessage) o);
            case 2:
                return MessageInputPanelView.voiceInViewInject$lambda$13$lambda$0(target, (View) o);
            case 3:
                return MessageInputPanelView.voiceInViewInject$lambda$13$lambda$1(target, (View) o);
            case 4:
                return MessageInputPanelView.voiceInViewInject$lambda$13$lambda$2(target, (View) o);
            case 5:
                return MessageInputPanelView.voiceInViewInject$lambda$13$lambda$3(target, (View) o);
            default:
                return MessageInputPanelView.voiceInViewInject$lambda$13$lambda$4(target, (View) o);
        }
    }
}
