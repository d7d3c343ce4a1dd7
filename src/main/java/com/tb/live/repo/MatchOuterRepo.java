package com.tb.live.repo;

import com.tb.live.bean.MatchOuterBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MatchOuterRepo {
    /**
     * Placeholder bean, replaced when outer data is refreshed.
     */
    public static final MutableStateFlow outerDataFlow = StateFlowKt.MutableStateFlow(new MatchOuterBean(null, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8191, null));

    static {
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Passes COROUTINE_SUSPENDED through when the work suspends. Otherwise it returns g2.g.a and
     * drops the block's own result.
     */
    public static Object refreshOuterData(Continuation $completion) {
        Object obj = BuildersKt.withContext(kotlinx.coroutines.F.b, new MatchV3Repository$refreshOuterData$2(true, null), $completion);

        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return g2.g.a;
    }
}
