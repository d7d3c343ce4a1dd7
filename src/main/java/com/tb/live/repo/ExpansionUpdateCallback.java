/*
 * Turns the SDK's callback for a message-expansion update into the result of a suspended Kotlin
 * coroutine. It keeps the message and the expansion map only so they can be logged. On success it
 * resumes the stored continuation with true, and on error with false, so the caller gets a Boolean
 * instead of an exception.
 */
package com.tb.live.repo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class ExpansionUpdateCallback extends RongIMClient.OperationCallback {
    public final Message message;
    public final HashMap expansion;
    /**
     * A continuation must be resumed only once, and each callback path resumes it a single time.
     */
    public final Continuation<Object> continuation;

    public ExpansionUpdateCallback(Message message, HashMap expansion, Continuation<Object> continuation) {
        super();

        this.message = message;
        this.expansion = expansion;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess() {
        MessageRepository.INSTANCE.getLogger().w("Update message expansion success: " + this.message.getObjectName() + " - " + this.expansion);

        // The boolean is wrapped as a successful Result, so the caller never sees a thrown
        // failure.
        // A successful Result is the value itself.
        Object result = Boolean.TRUE;
        Continuation<Object> continuation = this.continuation;

        continuation.resumeWith(result);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode code) {
        // The error code is only logged; the resumed caller learns only that the update failed.
        MessageRepository.INSTANCE.getLogger().e("Update message expansion error:  " + this.message.getObjectName() + " - " + code);

        Object result = Boolean.FALSE;
        Continuation<Object> continuation = this.continuation;

        continuation.resumeWith(result);
    }
}
