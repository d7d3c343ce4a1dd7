/*
 * Shows a feed of shares in a RecyclerView backed by the activity-scoped BackyardViewModel, and
 * routes each row action from the adapter callback. Like, collect and deleting an own share show a
 * loading dialog and pass both the row position and the share to the view model. Results come back
 * through three flows: the view model's state, its uiEvent, and CallFlowHolder.call. Each flow
 * gets its own collector object that holds this fragment. Translation runs in lifecycleScope,
 * writes the result onto the Share object itself and redraws just that row.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.adapter.ShareAdapter
import com.tb.live.adapter.ShareClickType
import com.tb.live.bean.Share
import com.tb.live.databinding.FragmentPiazzaBinding
import com.tb.live.dialog.DeleteDialog
import com.tb.live.dialog.LoadingDialog
import com.tb.live.ext.invisible
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.showToast
import com.tb.live.ext.startActivityWith
import com.tb.live.ext.visible
import com.tb.live.repo.TranslationRepository
import com.tb.live.ui.activity.FeedBackActivity
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.viewmodel.BackyardViewModel
import com.tb.live.viewmodel.ShareUpdateType
import com.tb.live.ui.activity.UiStateCollector
import livebus.CallFlowHolder

class PiazzaFragment : BaseFragmentV2<FragmentPiazzaBinding>() {

    val viewModel: BackyardViewModel by activityViewModels()
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }
    /**
     * The adapter is built while the fragment is being constructed, before any view exists. Its
     * callback only uses the view model, dialogs and context when a click arrives. By then the
     * row's view is on screen and the fragment is attached.
     */
    val adapter: ShareAdapter = ShareAdapter(shareListener = { itemType, position, share ->
        selectedPosition = position
        selectedShare = share
        when (itemType) {
            ShareClickType.LIKE -> {
                // The dialog opens before the request, and nothing in this file closes it.
                loadingDialog.show()
                viewModel.changeLikeShare(position, share)
            }

            ShareClickType.COLLECT -> {
                loadingDialog.show()
                viewModel.collectShare(position, share)
            }

            ShareClickType.DETAILS -> {
                context?.startActivityWith(ShareDetailActivity::class.java) {
                    putExtra("share", share)
                }
            }


            ShareClickType.MORE -> {
                // The uid check decides two things: whether the dialog is in delete mode, and what
                // its confirm callback does.
                val isOwn = share.uid == LiveApplication.getCurrentUserId()
                // Own shares can be deleted, others can be reported
                DeleteDialog(requireActivity(), isOwn) {
                    if (isOwn) {
                        loadingDialog.show()
                        viewModel.deleteMyShare(position, share)
                    } else FeedBackActivity.start(requireActivity(), share.uid)
                }.show()
            }

            ShareClickType.TRANSLATE -> {
                // Null content is sent as an empty string. A null or empty translation leaves the
                // row untouched. Otherwise the Share is changed in place and only the clicked
                // position is redrawn.
                lifecycleScope.safeLaunchInScope {
                    val translated =
                        TranslationRepository.translateText(share.content ?: "")
                    if (!translated.isNullOrEmpty()) {
                        share.translate = translated
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }, tagListener = { })

    /**
     * A value of -1 together with a null selectedShare means no row has been clicked yet. Each
     * click overwrites both.
     */
    var selectedPosition = -1
    var selectedShare: Share? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow is collected in its own coroutine. collect suspends for as long as its flow is
        // active, so a single coroutine would never reach the later collects.
        launchWhenCreated {
            viewModel.state.collect(PiazzaCollector(this@PiazzaFragment, 0))
        }
        launchWhenCreated {
            viewModel.uiEvent.collect(UiStateCollector(3, this@PiazzaFragment, this))
        }
        launchWhenCreated {
            // A changed share replaces the selected row; null removes it.
            CallFlowHolder.call.collect(PiazzaCollector(this@PiazzaFragment, 1))
        }
        // Pull-to-refresh repeats exactly the same fetch as the first load.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchPiazza(99999) }

        binding.recyclerView.addOnScrollListener(PiazzaScrollListener(this))
        binding.recyclerView.adapter = adapter
        // The first load is requested only after the adapter is attached.
        viewModel.fetchPiazza(99999)
    }

    /** After a full reload, brings the list back to its first row (as the tag page does). */
    fun showGuideIfNeeded() {
        // The list animates back to row 0 instead of jumping there.
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
