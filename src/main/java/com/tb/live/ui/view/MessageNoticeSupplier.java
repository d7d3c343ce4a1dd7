/*
 * No-argument function whose type code also decides the target's class. 0 casts target to
 * MessageNoticeView for an attachMessage handler, and any other value casts it to PayCallInWindow
 * for the checkAutoReceiveCall handler.
 */
package com.tb.live.ui.view;

import kotlin.jvm.functions.Function0;

public final class MessageNoticeSupplier implements Function0 {
    public final int type;
    public final Object target;

    public MessageNoticeSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return MessageNoticeView.attachMessage$lambda$12((MessageNoticeView) target);
            default:
                return PayCallInWindow.checkAutoReceiveCall$lambda$17((PayCallInWindow) target);
        }
    }
}
