/*
 * A no-argument action for ConversationActivity, in which kind selects a ConversationItemListener
 * call on the stored message target: 0 calls isProfile, 1 calls sendStringMessage, and any other
 * value calls showReport. The two-argument constructor always sets kind 0, while the
 * three-argument one takes the kind from the caller.
 */
package com.tb.live.ui.activity;

import com.tb.live.im.MessageTarget;

public final class ConversationAction implements q2.a_2 {
    public final int kind;
    public final MessageTarget messageTarget;
    public final ConversationActivity activity;

    public ConversationAction(MessageTarget messageTarget, ConversationActivity activity) {
        this.kind = 0;
        this.messageTarget = messageTarget;
        this.activity = activity;
    }

    /**
     * The parameter order differs from the other constructor: the activity comes first, then the
     * target, then the kind.
     */
    public ConversationAction(ConversationActivity activity, MessageTarget messageTarget, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.messageTarget = messageTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConversationItemListener.isProfile(this.messageTarget, this.activity);

            case 1:
                ConversationActivity conversationActivity = this.activity;
                return ConversationItemListener.sendStringMessage(this.messageTarget, conversationActivity);

            default:
                ConversationActivity conversationActivity2 = this.activity;
                return ConversationItemListener.showReport(this.messageTarget, conversationActivity2);
        }
    }
}
