/*
 * Asks BanWordRepository to replace ban words in beforeStr using banWorld, with the current user's
 * id passed as the area id.
 */
package com.tb.live.viewmodel

import com.tb.live.LiveApplication
import com.tb.live.repo.BanWordRepository
import kotlinx.coroutines.CoroutineScope

class BanWordReplacer(
    private val beforeStr: String,
    private val banWorld: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        kotlin.collections.F.i()
        val sharedAreaId = LiveApplication.getCurrentUserId()
        BanWordRepository.replaceBanWords(beforeStr, banWorld, sharedAreaId)
    }
}
