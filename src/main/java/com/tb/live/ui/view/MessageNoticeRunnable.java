/*
 * Runnable bound to a MessageNoticeView that runs one of three of its static handlers: 0 the
 * initListeners handler, 1 the close handler, and any other value the attachMessage handler.
 */
package com.tb.live.ui.view;

public final class MessageNoticeRunnable implements Runnable {
    public final int type;
    public final MessageNoticeView target;

    public MessageNoticeRunnable(MessageNoticeView view, int type) {
        this.type = type;
        target = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                MessageNoticeView.initListeners$lambda$0(target);
                return;
            case 1:
                MessageNoticeView.close$lambda$7(target);
                return;
            default:
                MessageNoticeView.attachMessage$lambda$10(target);
                return;
        }
    }
}
