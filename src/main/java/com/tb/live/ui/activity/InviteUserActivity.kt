/*
 * Shows invite earnings from InviteRepo.inviteBeanFlow. Two collectors run side by side, one on
 * the bean flow and one on the link flow. Each passes what it receives to an InviteFlowCollector,
 * with 0 or 1 as the second argument. The latest bean is kept so the detail row opens
 * InviteDetailActivity only once data has arrived. The link button copies inviteLink to the
 * clipboard.
 */
package com.tb.live.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.constraintlayout.widget.ConstraintLayout

import com.tb.live.bean.InviteBean
import com.tb.live.databinding.ActivityInviteBenefitsBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.launchWhenCreated
import com.tb.live.repo.InviteRepo

class InviteUserActivity : BindingActivity<ActivityInviteBenefitsBinding>() {

    /**
     * Null until the first emission; while null, taps on the detail row do nothing.
     */
    var inviteBean: InviteBean? = null
    var inviteLink: String? = null

    override fun initViews() {
        setupWindowInsets(true, true)

        binding.backBtn.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = StatusBarHeights.getActivityStatusBarHeight(this@InviteUserActivity)
            layoutParams = params
        }

        AppUtils.setSafeClick(binding.llViewDetail) {
            inviteBean?.let {
                startActivity(Intent(this@InviteUserActivity, InviteDetailActivity::class.java))
            }
        }

        AppUtils.setSafeClick(binding.ivGetLink) {
            // With no link, the tap is ignored and the clipboard is left untouched.
            inviteLink?.let { link ->
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "invite_link" is only the clip's label; the link text alone is copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("invite_link", link))
            }
        }

        // Each emission overwrites inviteBean and refreshes the four text fields before handing
        // the bean on.
        launchWhenCreated {
            InviteRepo.inviteBeanFlow.collect { item ->
                inviteBean = item
                binding.tvTotalEarns.text = item.total_earn.toString()
                binding.tvRiskEarns.text = item.risk_earn.toString()
                binding.tvInvitedAmount.text = item.total_invite.toString()
                binding.tvAlreadyWon.text = item.reward
                // The totals and the rate warning of this layout (all_user_count, all_income, rate).
                InviteFlowCollector(this@InviteUserActivity, 0).emit(item)
            }
        }

        launchWhenCreated {
            InviteRepo.inviteLinkFlow.collect {
                InviteFlowCollector(this@InviteUserActivity, 1).emit(it)
            }
        }

        AppUtils.setSafeClick(binding.backBtn) {
            onBackPressed()
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
