/*
 * Asks BanWordRepository to replace ban words in beforeStr using banWorld, with the current user's
 * id passed as the area id.
 */
package com.tb.live.viewmodel

import com.tb.live.LiveApplication
import com.tb.live.ext.launchIn
import com.tb.live.repo.ReportSensitiveWordBlock
import com.tb.live.repo.SensitiveWordRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BanWordReplacer(
    private val beforeStr: String,
    private val banWorld: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        appcontext.AppContextHolder.context
        val sharedAreaId = LiveApplication.getCurrentUserId()
        // SensitiveWordRepo.reportSensitiveWord's body: (type, word, scene) on its dispatcher.
        withContext(SensitiveWordRepo.dispatcher) { ReportSensitiveWordBlock(sharedAreaId, beforeStr, banWorld)() }
    }
}

/** Reports the ban words found in a text from the app scope (the replace callbacks' block). */
fun launchBanWordReport(beforeStr: String, banWorld: String) {
    launchIn(LiveApplication.appScope) { BanWordReplacer(beforeStr, banWorld)(this) }
}
