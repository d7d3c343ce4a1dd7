package com.tb.live.repo;

import com.tb.live.entity.SensitiveConfig;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SensitiveWordRepo {
    public static final A2.d_2 dispatcher = kotlinx.coroutines.F.b;
    /**
     * Starts as an empty list until a refresh publishes words.
     */
    public static final MutableStateFlow sensitiveWordsFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public static final ArrayList sensitiveWords;

    static {
        // Built-in config, usable before any refresh. The pattern matches store-jump links whose
        // code starts with 1_.
        ArrayList<SensitiveConfig> configs = new ArrayList<>();
        configs.add(new SensitiveConfig(73, "2024-02-04", "2024-02-4", "(https:\\/\\/api\\.app-host\\.example\\/dist\\/#\\/jump_to_store\\/\\?code=1_).*", "**********", "IM,Story,Profile,NickName", 1, "Sending invitation links within the app is a serious violation and you will be permanently banned.", ""));

        sensitiveWords = configs;
    }

    /**
     * Suspends on the background dispatcher. The return value follows the continuation convention.
     */
    public static Object refreshSensitiveWords(Continuation continuation) {
        return BuildersKt.withContext(dispatcher, new SensitiveWordRepo$refreshSensitiveWord$2(null), continuation);
    }

    public static Object reportSensitiveWord(String word, String scene, int type, Continuation continuation) {
        // The argument order differs from the parameters: type is passed first.
        return BuildersKt.withContext(dispatcher, new SensitiveWordRepo$reportSensitiveWord$2(type, word, scene, null), continuation);
    }
}
