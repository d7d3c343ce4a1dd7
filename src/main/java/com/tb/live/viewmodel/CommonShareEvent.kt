/*
 * Outcomes of the share-by-tag screen's requests: a like changed, a request failed, or a tag
 * search result (with the topic id it was asked for).
 */
package com.tb.live.viewmodel

import com.tb.live.bean.Share

sealed class CommonShareEvent {
    data class LikeChanged(val position: Int, val share: Share) : CommonShareEvent()
    data class Error(val error: Throwable) : CommonShareEvent()
    data class Result(val data: Any?, val topicId: Int) : CommonShareEvent()
}
