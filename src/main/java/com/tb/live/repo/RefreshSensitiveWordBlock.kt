package com.tb.live.repo

private class RefreshSensitiveWordBlock {
    suspend operator fun invoke(): Unit? {
        val rsp = A.r().getBanWords()
        // Returns null and emits nothing when the response carries no data.
        return rsp.data?.let {
            sensitiveWordsFlow.emit(it)
        }
    }

}
