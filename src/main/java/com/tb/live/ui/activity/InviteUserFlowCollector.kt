/*
 * Routes values from one of two flows into InviteUserActivity, choosing the branch by the kind
 * fixed at construction. Kind 0 expects an InviteBean, stores it on the activity, and fills the
 * total-user, total-income and warning text views. Any other kind expects a nullable String link,
 * stores it, and asks InviteRepository for a new link when the received one is empty.
 */
package com.tb.live.ui.activity

import com.tb.live.R
import com.tb.live.bean.InviteBean
import com.tb.live.repo.InviteRepo
import kotlinx.coroutines.flow.FlowCollector

class InviteUserFlowCollector(
    private val activity: InviteUserActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                val v = value as InviteBean
                activity.inviteBean = v

                // Null counts or incomes are displayed as "0".
                activity.binding.tvTotalNumber.text = activity.inviteBean?.all_user_count?.toString() ?: "0"
                activity.binding.tvTotalReward.text = activity.inviteBean?.all_income?.toString() ?: "0"
                val warn = activity.getString(R.string.label_invite_warn)
                // The "***" marker in the string resource is replaced with the rate plus a percent
                // sign. For example, a rate of 10 gives "10%", and a null rate gives "0%".
                val warnStr = warn.replace(
                    oldValue = "***",
                    newValue = "${activity.inviteBean?.rate ?: 0}%"
                )
                activity.binding.tvKittenWarn.text = warnStr
            }

            else -> {
                val inviteLink = value as String?
                activity.inviteLink = inviteLink
                // Only an empty string triggers a new fetch. A null link is stored as-is without
                // fetching.
                if (inviteLink?.isEmpty() == true) {
                    InviteRepo.queryInviteLink()
                }
            }
        }
    }
}
