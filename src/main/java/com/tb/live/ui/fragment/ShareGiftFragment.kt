/*
 * Shows gift notices in a list: onViewCreated attaches the adapter and asks the view model for
 * GIFT notices, and each onResume marks gifts as read through ShareRepo. Item clicks enter through
 * the static dispatchClick, which forwards to handleClick; Detail opens ShareDetailActivity for
 * the tapped entity.
 */
package com.tb.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.adapter.ShareAction
import com.tb.live.adapter.ShareNoticeAdapter
import com.tb.live.bean.ShareNoticeType
import com.tb.live.databinding.FragmentShareGiftBinding
import com.tb.live.db.model.ShareEntity
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunchInViewModel
import com.tb.live.ext.startActivity
import com.tb.live.repo.ShareRepo
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.viewmodel.ShareNoticeViewModel
import app.error.ActionInvoker
import kotlinx.coroutines.launch

class ShareGiftFragment : MVVMFragment<FragmentShareGiftBinding,ShareNoticeViewModel>() {

    /**
     * Created on first access, which is in onViewCreated.
     */
    private val giftAdapter by lazy {
        ActionInvoker(this,7).invoke() as ShareNoticeAdapter
    }

    private fun handleClick(
        action: ShareAction,
        position: Int,
        share: ShareEntity
    ) {
        when (action) {
            ShareAction.Detail -> {
                // The safe call skips navigation when the fragment is detached and context is
                // null.
                context?.startActivity(
                    ShareDetailActivity::class.java,
                    false,
                    ShareEntityAction(share,1)
                )
            }
            ShareAction.Translate ->{

            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.safeLaunchInViewModel { }
        // lifecycleScope cancels this call if the fragment is destroyed; it runs again on each
        // resume.
        lifecycleScope.launch{
            ShareRepo.setGiftReaded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.giftListView.adapter = giftAdapter

        launchWhenCreated { }

        viewModel.getNotice(ShareNoticeType.GIFT)
    }

    companion object {
        /**
         * JvmStatic exposes these as static methods, so Java code can call them without the
         * companion instance.
         */
        @JvmStatic
        fun dispatchClick(
            thisFragment: ShareGiftFragment,
            action: ShareAction,
            i: Int,
            share: ShareEntity
        ) {
            thisFragment.handleClick(action, i, share)
        }

        @JvmStatic
        fun putShareIdExtra(
            entity: ShareEntity,
            intent: Intent
        ) {
            // Whatever reads the id back must use the same "share_id" key.
            intent.putExtra("share_id", entity.shareId)
        }
    }

}
