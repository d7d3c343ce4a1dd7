package com.tb.live.repo

import com.tb.live.entity.Visitor
import kotlin.collections.A

/**
 * Fetch visitor data
 * @return List of visitor data
 */
suspend fun UserRepository.fetchVisitors(): List<Visitor> {
    val list = A.E().getVisitors().data
    // The list is emitted to visitorFlow before it is returned to the caller.
    visitorFlow.emit(list)
    return list
}
