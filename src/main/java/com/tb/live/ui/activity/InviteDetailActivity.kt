/*
 * Lists invited users from InviteRepo.inviteBeanFlow. Each emitted bean's info list is resubmitted
 * to a diff-based adapter, so only changed rows rebind. The back button is pushed below the status
 * bar and returns to the previous screen.
 */
package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout

import com.tb.live.adapter.InvitedItemAdapter
import com.tb.live.databinding.ActivityInviteDetailBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.launchWhenCreated
import com.tb.live.repo.InviteRepo

class InviteDetailActivity : BindingActivity<ActivityInviteDetailBinding>() {

    val adapter by lazy {
        InvitedItemAdapter(com.tb.live.adapter.InvitedItemDiffCallback())
    }

    override fun initViews() {
        setupWindowInsets(true, true)

        binding.backBtn.apply {
            // The cast requires the back button's parent to be a ConstraintLayout. Reassigning
            // layoutParams makes the new top margin take effect.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = StatusBarHeights.getActivityStatusBarHeight(this@InviteDetailActivity)
            layoutParams = params
        }

        binding.recyclerView.adapter = adapter

        launchWhenCreated {
            InviteRepo.inviteBeanFlow.collect {
                adapter.submitList(it.info)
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
