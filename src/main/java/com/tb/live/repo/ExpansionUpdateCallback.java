package com.tb.live.repo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.HashMap;

import kotlin.Result;

/**
 * Bridges the IM callback to a suspended coroutine. It resumes with true on success and false on
 * error, never with an exception.
 */
public final class ExpansionUpdateCallback extends RongIMClient.OperationCallback {
    public final Message message;
    public final HashMap expansion;
    public final kotlinx.coroutines.g continuation;

    public ExpansionUpdateCallback(Message message, HashMap expansion, kotlinx.coroutines.g continuation) {
        super();

        this.message = message;
        this.expansion = expansion;
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess() {
        MessageRepository.logger.w(I0.r_2.x("Update message expansion success: ", this.message.getObjectName(), " - ").append(this.expansion).toString());

        // The boolean is wrapped as a successful Result, so the caller never sees a thrown
        // failure.
        Object result = Result.constructor_impl(Boolean.TRUE);
        kotlinx.coroutines.g continuation = this.continuation;

        continuation.resumeWith(result);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode code) {
        // The error code is only logged. The caller gets just FALSE and must check it.
        MessageRepository.logger.e("Update message expansion error:  " + this.message.getObjectName() + " - " + code);

        Object result = Result.constructor_impl(Boolean.FALSE);
        kotlinx.coroutines.g continuation = this.continuation;

        continuation.resumeWith(result);
    }
}
