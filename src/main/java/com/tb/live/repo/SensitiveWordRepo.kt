package com.tb.live.repo

import com.tb.live.entity.SensitiveConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

object SensitiveWordRepo {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Starts as an empty list until a refresh publishes words.
     */
    val sensitiveWordsFlow: MutableStateFlow<List<String>> = MutableStateFlow(ArrayList())
    val sensitiveWords: ArrayList<SensitiveConfig>

    init {
        // Built-in config, usable before any refresh. The pattern matches store-jump links whose
        // code starts with 1_.
        val configs = ArrayList<SensitiveConfig>()
        configs.add(SensitiveConfig(73, "2024-02-04", "2024-02-4", "(https:\\/\\/api\\.app-host\\.example\\/dist\\/#\\/jump_to_store\\/\\?code=1_).*", "**********", "IM,Story,Profile,NickName", 1, "Sending invitation links within the app is a serious violation and you will be permanently banned.", ""))

        sensitiveWords = configs
    }

    /**
     * Suspends on the background dispatcher.
     */
    suspend fun refreshSensitiveWords() = withContext(dispatcher) { RefreshSensitiveWordBlock()() }

    suspend fun reportSensitiveWord(word: String, scene: String, type: Int) =
        // The argument order differs from the parameters: type is passed first.
        withContext(dispatcher) { ReportSensitiveWordBlock(type, word, scene)() }
}
