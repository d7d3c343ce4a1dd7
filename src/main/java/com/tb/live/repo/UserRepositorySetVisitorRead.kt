package com.tb.live.repo

import com.tb.live.entity.VisitorUidBody
import kotlin.collections.A
import kotlinx.coroutines.flow.first

/**
 * Mark visitors as read on the server and in the local visitor list
 * @param body VisitorUidBody sent to the server
 */
suspend fun UserRepository.setVisitorRead(body: VisitorUidBody) {
    // The server call runs first; if it throws, the local list stays unread.
    A.E().postVisitorUids(body).data

    val visitorList = visitorFlow.first()

    // A null list is left alone and nothing is emitted.
    visitorList?.map { item ->
        item.copy(
            isRead = true // Set as read
        )
    }?.let {
        visitorFlow.emit(it)
    }
}
