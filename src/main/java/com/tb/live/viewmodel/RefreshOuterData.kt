/*
 * Hands refreshOuterData straight to MatchV3Repository, with no added handling.
 */
package com.tb.live.viewmodel

import com.tb.live.repo.MatchV3Repository

internal suspend fun refreshOuterData() {
    MatchV3Repository.refreshOuterData()
}
