/*
 * Collects flow values into InviteUserActivity: type 0 reads them as an InviteBean and fills the
 * totals and warning text, and any other type stores them as the invite link.
 */
package com.tb.live.ui.activity

import com.tb.live.R
import com.tb.live.bean.InviteBean
import com.tb.live.repo.InviteRepo
import kotlinx.coroutines.flow.FlowCollector

class InviteFlowCollector(private val activity: InviteUserActivity, private val type: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                activity.inviteBean = value as InviteBean?
                activity.binding.tvTotalNumber.text = (activity.inviteBean?.all_user_count ?: 0).toString()
                activity.binding.tvTotalReward.text = (activity.inviteBean?.all_income ?: 0).toString()
                // Replaces *** with the rate plus a percent sign, so a rate of 10 gives 10% and a
                // null bean gives 0%.
                val warnStr = activity.getString(R.string.label_invite_warn)
                    .replace("***", "${activity.inviteBean?.rate ?: 0}%")
                activity.binding.tvKittenWarn.text = warnStr
            }

            else -> {
                // Only an empty string triggers a new query; a null link is stored without one.
                activity.inviteLink = value as String?
                if (activity.inviteLink?.isEmpty() == true){
                    //如果邀请链接为空则重新调用请求
                    InviteRepo.queryInviteLink()
                }
            }
        }
    }
}
