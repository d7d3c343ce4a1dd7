/*
 * Shows the current user's shares and routes each item action either to the view model or to
 * another screen. onViewCreated starts two collectors on the view model's uiEvent and state flows.
 * It also wires pull-to-refresh and a scroll listener, attaches shareAdapter and requests the
 * first load. Item clicks come in through shareAdapter to handleClick, which records selectedShare
 * and then branches on the click type. The companion functions let outside classes reach the
 * private handleClick and fill the detail Intent.
 */
package com.tb.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.task.ui.ActionHandler
import app.error.CallbackDispatcher
import com.tb.live.LiveApplication
import com.tb.live.adapter.ShareAdapter
import com.tb.live.adapter.ShareClickType
import com.tb.live.bean.Share
import com.tb.live.databinding.FragmentMyShareBinding
import com.tb.live.dialog.DeleteDialog
import com.tb.live.dialog.LoadingDialog
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startActivity
import com.tb.live.repo.TranslationRepository
import com.tb.live.ui.activity.FeedBackActivity
import com.tb.live.ui.activity.ShareActionInvoker
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.utils.logger
import com.tb.live.viewmodel.ShareViewModel

class MyShareFragment : MVVMFragment<FragmentMyShareBinding, ShareViewModel>() {

    /**
     * Built when the fragment is constructed, so its listeners capture this fragment; each item
     * click passes the click type, adapter position and share to handleClick.
     */
    val shareAdapter: ShareAdapter =
        ShareAdapter(
            shareListener = { type, position, share -> handleClick(type, position, share) },
            tagListener = { ActionHandler(this, 22).invoke(it) }
        )

    /**
     * Holds the share from the most recent click; handleClick sets it before branching, whatever
     * the click type.
     */
    var selectedShare: Share? = null

    /**
     * Lazy, so requireActivity runs only when the dialog is first used; calling it while the
     * fragment is being constructed, before it is attached, would throw.
     */
    private val progressDialogLazy = lazy {
        LoadingDialog(requireActivity())
    }
    val progressDialog by progressDialogLazy


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        launchWhenCreated {
            viewModel.uiEvent.collect(
                MyShareCollector(
                    this@MyShareFragment, 0
                )
            )
        }

        launchWhenCreated {
            viewModel.state.collect(
                MyShareCollector(
                    this@MyShareFragment, 1
                )
            )
        }

        binding.apply {
            // 下拉刷新
            swipeRefresh.setOnRefreshListener(CallbackDispatcher(this@MyShareFragment, 25))

            recyclerView.addOnScrollListener(MyShareScrollListener(this@MyShareFragment))

            recyclerView.adapter = shareAdapter
        }

        viewModel.fetchMyShare(99999)
    }


    private fun handleClick(clickType: ShareClickType, position: Int, share: Share) {
        selectedShare = share
        when (clickType) {
            ShareClickType.LIKE -> {
                progressDialog.show()

                viewModel.changeLikeShare(position, share)
            }
            ShareClickType.COLLECT -> {
                progressDialog.show()
                viewModel.collectShare(position, share)
            }
            ShareClickType.DETAILS -> {
                context?.startActivity(
                    ShareDetailActivity::class.java,
                    block = ShareIntentFiller(1, share)
                )
            }

            ShareClickType.MORE -> {
                // Ownership comes from comparing the share's uid with the current user id; the
                // flag selects the dialog's variant and is also handed to the invoker.
                val isOwner = share.uid == LiveApplication.getCurrentUserId()
                DeleteDialog(
                    requireActivity(), isOwner,
                    ShareActionInvoker(isOwner, this, share, position, 2)
                ).show()
            }
            ShareClickType.TRANSLATE -> {
                lifecycleScope.safeLaunchInScope {
                    // Null content is sent as an empty string. Only a non-null, non-empty result
                    // is stored on the share, and the row at the clicked position is then redrawn
                    // to show it.
                    val result = TranslationRepository.translateText(share.content ?: "")
                    this.logger.e("follow翻译内容：$result")

                    if (result?.isNotEmpty() == true) {
                        share.translate = result
                        shareAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Lets classes outside the fragment reach the private handleClick.
         */
        fun dispatchClick(fragment: MyShareFragment,clickType: ShareClickType, position: Int, share: Share) {
            fragment.handleClick(clickType, position, share)
        }

        fun onDetailIntent(share: Share, intent: Intent) {
            intent.putExtra("share", share)
        }

        // 自己的分享则删除，否则打开反馈页
        fun onCollectAction(dialog: Boolean, fragment: MyShareFragment, share: Share, position: Int) {
            // When the flag is true, a progress dialog is shown and the share is deleted through
            // the view model; otherwise the feedback screen opens with the share's uid.
            if (dialog) {
                fragment.progressDialog.show()
                fragment.viewModel.deleteMyShare(position, share)
            } else {
                FeedBackActivity.start(fragment.requireActivity(), share.uid)
            }
        }
    }


}
