/*
 * Fetches the ban-word list and pushes it into SensitiveWordRepo's flow.
 */
package com.tb.live.repo

internal class RefreshSensitiveWordBlock {
    suspend operator fun invoke(): Unit? {
        val rsp = chatConfigApi().getBanWords()
        // If the response has no data, nothing is emitted and the result is null.
        return rsp.data?.let {
            SensitiveWordRepo.sensitiveWordsFlow.emit(it)
        }
    }

}
