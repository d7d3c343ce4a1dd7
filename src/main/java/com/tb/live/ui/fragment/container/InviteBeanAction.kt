/*
 * Collects InviteRepo's inviteBeanFlow into a ProfileStateCollector built for the given fragment
 * with the number 3.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.repo.InviteRepo
import kotlinx.coroutines.CoroutineScope

internal class InviteBeanAction(private val fragment: ProfileFragment) {


    suspend operator fun invoke(scope: CoroutineScope) {
        InviteRepo.inviteBeanFlow.collect(ProfileStateCollector(fragment, 3))
    }
}
