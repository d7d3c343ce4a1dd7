/*
 * Reacts to integer compression progress emitted by a flow: -1 triggers the failure callback, 100
 * triggers the success callback with the video path, and every other value is ignored. mode picks
 * how the callbacks run: mode 0 casts them to ClickCallback and wraps them in coroutine blocks
 * passed to x_2.B, while any other mode calls them directly as suspending FilterSelectListeners.
 * emit returns Unit unless the callback suspends, in which case it returns COROUTINE_SUSPENDED so
 * the flow waits.
 */
package com.tb.live.ext;

import core.Callback;
import kotlin.Unit;

import functions.ClickCallback;
import functions.FilterSelectListener;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.F;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.m_2;
import kotlinx.coroutines.x_2;

import scheduling.SchedulerDispatcher;

/**
 * 收集视频压缩进度：-1 为失败，100 为完成
 */
public final class CompressVideoCollector implements FlowCollector {
    public final Callback onFailure;
    public final String path;
    public final Callback onSuccess;

    /**
     * mode is read again on every emit; the callbacks' types are not checked until a -1 or 100
     * arrives, so a callback of the wrong type fails only then.
     */
    public CompressVideoCollector(Callback onFailure, Callback onSuccess, String path, int mode) {
        this.mode = mode;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.path = path;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Callback failureCallback = this.onFailure;
        String videoPath = this.path;
        Callback successCallback = this.onSuccess;
        Object result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                int intValue = ((Number)value).intValue();
                Object outcome;
                // Example: a value of 57 returns Unit at once; only exactly -1 or 100 reaches a
                // callback.
                if (intValue != -1) {
                    if (intValue != 100) {
                        return result;
                    }
                    SchedulerDispatcher dispatcher = F.a;
                    outcome = x_2.B(m_2.a, new VideoSelectKt$compressVideo$1$1$1$1$1$2((ClickCallback) successCallback, videoPath, null), continuation);
                    // Returning COROUTINE_SUSPENDED rather than Unit tells the caller that the
                    // collector has suspended and will resume through continuation.
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else {
                    SchedulerDispatcher dispatcher = F.a;
                    outcome = x_2.B(m_2.a, new VideoSelectKt$compressVideo$1$1$1$1$1$1((ClickCallback) failureCallback, null), continuation);
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                result = outcome;
                return result;
            default:
                intValue = ((Number)value).intValue();
                if (intValue != -1) {
                    if (intValue != 100) {
                        return result;
                    }
                    // In this mode success receives the path and failure a fixed message, both
                    // with the same continuation.
                    outcome = ((FilterSelectListener) successCallback).invoke(videoPath, continuation);
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else {
                    outcome = ((FilterSelectListener) failureCallback).invoke("Compressed file failed -1", continuation);
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                result = outcome;
                return result;
        }
    }

    public final int mode;
}
