/*
 * The peer's standing as a contributor: its place in the weekly rank list (no rank endpoint per
 * user exists, so the weekly list of /rw/a_e_d/ is searched for the uid) and its new-user reward.
 */
package com.tb.live.repo

import kotlinx.coroutines.withContext

/** showRank is 1 when the user is in the rank list, rank its place there. */
data class ContributionRank(val showRank: Int, val rank: Int)

object ContributionRepository {

    /** The user's place in the weekly rank list, or null when it is not listed. */
    suspend fun queryRank(uid: String): ContributionRank? = withContext(ioDispatcher) {
        getLiveApi().getNewRank(1).data.rank
            .firstOrNull { it.uid.toString() == uid }
            ?.let { ContributionRank(1, it.index) }
    }

    /** The new-user reward of the user (null when it has none). */
    suspend fun checkIsNew(uid: String) = UserRepository.checkUerIsNew(uid)
}
