/*
 * Shows a list of shares and turns each tap into an action: opening details, translating inline,
 * or liking, collecting, deleting or reporting through the activity-scoped BackyardViewModel. Each
 * click first records the tapped position and share, then branches on the click type. Once the
 * view exists, three coroutines hand the view model's state, its UI events and CallFlowHolder.call
 * to MarkStateCollector instances. Both pull-to-refresh and view creation load data by calling
 * fetchMark with the same argument.
 */
package com.tb.live.ui.fragment

import app.task.ui.ActionHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.tb.live.LiveApplication
import com.tb.live.adapter.ShareAdapter
import com.tb.live.adapter.ShareClickType
import com.tb.live.adapter.ShareClickType.COLLECT
import com.tb.live.adapter.ShareClickType.DETAILS
import com.tb.live.adapter.ShareClickType.LIKE
import com.tb.live.adapter.ShareClickType.MORE
import com.tb.live.adapter.ShareClickType.TRANSLATE
import com.tb.live.bean.Share
import com.tb.live.databinding.FragmentMarkBinding
import com.tb.live.dialog.DeleteDialog
import com.tb.live.dialog.LoadingDialog
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunch
import com.tb.live.ext.startActivity
import com.tb.live.repo.TranslationRepository
import com.tb.live.ui.activity.FeedBackActivity
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.viewmodel.BackyardViewModel
import livebus.CallFlowHolder

class MarkFragment : BaseFragmentV2<FragmentMarkBinding>() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * state.
     */
    val backyardViewModel: BackyardViewModel by activityViewModels()

    /**
     * Built on first use, which needs the fragment to be attached to an activity by then.
     */
    val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    /**
     * Stays -1 until the first click; afterwards it holds the last tapped position.
     */
    var selectedPosition = -1

    var selectedShare: Share? = null


    private fun handleClick(
        clickType: ShareClickType,
        position: Int,
        share: Share
    ) {
        // Set before the branch, so every click type, DETAILS included, updates both fields.
        selectedPosition = position
        selectedShare = share
        when (clickType) {
            DETAILS -> context?.startActivity(ShareDetailActivity::class.java) {
                putExtra("share", share)
            }
            TRANSLATE -> {
                // Runs in the fragment's lifecycle scope and is cancelled when the fragment is
                // destroyed.
                lifecycleScope.safeLaunch {
                    // A share with null content is translated as an empty string.
                    val content = share.content ?: ""
                    val translatedText = TranslationRepository.translateText(content)
                    // A null or empty result leaves the share untouched and skips the redraw.
                    if (!translatedText.isNullOrEmpty()) {
                        share.translate = translatedText
                        // Redraws only the tapped row rather than the whole list.
                        shareAdapter.notifyItemChanged(position)
                    }
                }
            }

            LIKE -> {
                loadingDialog.show()
                backyardViewModel.changeLikeShare(position, share)
            }

            MORE -> {
                val isMe = share.uid == LiveApplication.getCurrentUserId()
                // Own shares can be deleted; other users' shares can be reported
                DeleteDialog(
                    requireActivity(),
                    isMe
                ) {
                    if (isMe) {
                        loadingDialog.show()
                        backyardViewModel.deleteMyShare(position, share)
                    } else {
                        FeedBackActivity.start(requireActivity(), share.uid)
                    }
                }.show()
            }

            COLLECT -> {
                loadingDialog.show()
                backyardViewModel.collectShare(position, share)
            }
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists; requireActivity() in the
     * lambda is only evaluated when a shared resource is tapped (ActionHandler kind 18).
     */
    val shareAdapter = ShareAdapter(
        ::handleClick, tagListener = {
            ActionHandler(this, 18).invoke(it)
        }
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each collect suspends for as long as its flow runs, so each flow needs its own
        // coroutine.
        launchWhenCreated {
            backyardViewModel.state.collect(MarkStateCollector(this@MarkFragment, 0))
        }

        launchWhenCreated {
            backyardViewModel.uiEvent.collect(MarkStateCollector(this@MarkFragment, 1))
        }

        launchWhenCreated {
            CallFlowHolder.call.collect(MarkStateCollector(this@MarkFragment, 2))
        }
        binding.swipeRefresh.setOnRefreshListener {
            backyardViewModel.fetchMark(99999)
        }
        binding.recyclerView.addOnScrollListener(MarkScrollListener(this))
        binding.recyclerView.adapter = shareAdapter

        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        backyardViewModel.fetchMark(99999)
    }
}
