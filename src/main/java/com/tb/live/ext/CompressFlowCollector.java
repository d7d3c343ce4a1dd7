/*
 * Each emit returns either the suspension marker from a callback, so the collecting coroutine
 * stays suspended, or the stored unit value once nothing suspended. Kind 0 wraps each callback in
 * a VideoSelectKt block object and runs it through x_2.B with m_2.a, while other kinds call the
 * callbacks directly as suspend functions taking an argument and the continuation. Every branch of
 * kind 0 ends in break, so it never falls into the default branch.
 */
package com.tb.live.ext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.F;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.m_2;
import kotlinx.coroutines.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 压缩进度 FlowCollector：
 * 构造注入 onError/onSuccess 两个回调与文件路径；emit(Int)：-1→onError、100→onSuccess(filePath)、其他→忽略。
 * 按 {@code kind} 选择回调的调用方式。
 */
public final class CompressFlowCollector implements FlowCollector {

    /**
     * Both callbacks are cast where used, to Function1 for kind 0 and to Function2 otherwise, so
     * the objects passed in must implement the matching interface or emit throws
     * ClassCastException.
     */
    public final g2.a_2 primary;
    public final g2.a_2 secondary;
    public final String path;
    public final int kind;

    public CompressFlowCollector(g2.a_2 onError, g2.a_2 onSuccess, String filePath, int kind) {
        this.kind = kind;
        this.primary = onError;
        this.secondary = onSuccess;
        this.path = filePath;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        g2.a_2 errorCallback = primary;
        String filePath = path;
        g2.a_2 successCallback = secondary;
        // Returned for progress values other than -1 and 100, and whenever a callback returns
        // anything but COROUTINE_SUSPENDED.
        Object unit = g2.g.a;
        Object result = unit;
        switch (kind) {
            case 0: {
                // The emitted value must be a Number; anything else throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                if (intValue == -1) {
                    A2.e dispatcher = F.a;
                    result = x_2.B(m_2.a, new VideoSelectKt$compressVideo$1$1$1$1$1$1((Function1) errorCallback, null), continuation);
                    // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends; any
                    // other result is replaced by unit.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = unit;
                    }
                    break;
                } else if (intValue != 100) {
                    break;
                } else {
                    A2.e dispatcher2 = F.a;
                    result = x_2.B(m_2.a, new VideoSelectKt$compressVideo$1$1$1$1$1$2((Function1) successCallback, filePath, null), continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = unit;
                    }
                    break;
                }
            }
            default: {
                int intValue2 = ((Number) obj).intValue();
                if (intValue2 == -1) {
                    // For example, emit(-1) with kind 1 calls the error callback with the fixed
                    // text "Compressed file failed -1" and the continuation.
                    result = ((Function2) errorCallback).invoke("Compressed file failed -1", continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = unit;
                    }
                    break;
                } else if (intValue2 != 100) {
                    break;
                } else {
                    // For example, emit(100) with kind 1 passes the stored path and the
                    // continuation to the success callback.
                    result = ((Function2) successCallback).invoke(filePath, continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = unit;
                    }
                    break;
                }
            }
        }

        return result;
    }
}
