package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import account.UserAccount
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
import com.tb.live.repo.TranslationUtil
import com.tb.live.ui.activity.FeedBackActivity
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.viewmodel.BackyardViewModel
import com.tb.live.viewmodel.ShareUpdateType
import com.tb.live.viewmodel.UiEvent
import livebus.CallFlowHolder

class PiazzaFragment : BaseViewBindingFragment<FragmentPiazzaBinding>() {

    private val viewModel: BackyardViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity() runs on the first show, not when the adapter field is built
     * before the fragment is attached.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity(), false) }
    /**
     * Every click stores its row and share before dispatching, because the Success handler below
     * updates adapter.currentList at selectedPosition rather than at a position carried by the
     * event.
     */
    private val adapter = ShareAdapter(shareClickCallback = { itemType, position, share ->
        selectedPosition = position
        selectedShare = share
        when (itemType) {
            ShareClickType.LIKE -> {
                // Shown before the request; the uiEvent collector dismisses it on Error, Fail and
                // Success alike.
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
                UserAccount.refresh()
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
                lifecycleScope.safeLaunchInScope {
                    val translated =
                        TranslationUtil.translateText(share.content ?: "")
                    // A null or empty translation leaves the row unchanged. Null content is sent
                    // as an empty string.
                    if (!translated.isNullOrEmpty()) {
                        share.translate = translated
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }, followCallback = { share ->
        viewModel.follow(share)
    })

    /**
     * Stays -1 until the first item click.
     */
    var selectedPosition = -1
    var selectedShare: Share? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenCreated {
            viewModel.state.collect {
                // The placeholder appears only for an empty first page. An empty later page leaves
                // the rows already shown.
                if (it.list.isEmpty()) {
                    if (it.page == 0) binding.placeholderView.root.visible()
                } else {
                    binding.placeholderView.root.invisible()
                }
                // Page 0 replaces the list and jumps to the top. Other pages append, then scroll
                // to page * 10, so page 2 scrolls to position 20.
                if (it.page == 0) {
                    adapter.submitList(it.list)
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    adapter.addAll(it.list)
                    binding.recyclerView.smoothScrollToPosition(it.page * 10)
                }
                binding.swipeRefresh.finishRefresh()
                if (it.page == -1) binding.swipeRefresh.finishLoadMore()
                else binding.swipeRefresh.finishLoadMore()
            }
        }
        launchWhenCreated {
            viewModel.uiEvent.collect {
                when (it) {
                    is UiEvent.Error -> {
                        loadingDialog.dismiss()
                        requireContext().showToast(it.msg)
                    }

                    UiEvent.Fail -> {
                        loadingDialog.dismiss()
                        requireContext().showToast(getString(R.string.fail))
                    }

                    is UiEvent.Success -> {
                        loadingDialog.dismiss()
                        when (it.msg) {
                            ShareUpdateType.Collect -> {
                                // Flips the flag locally instead of refetching, then rebinds that
                                // row.
                                adapter.currentList[selectedPosition].percollect =
                                    !adapter.currentList[selectedPosition].percollect
                                adapter.notifyItemChanged(selectedPosition)
                            }

                            ShareUpdateType.Delete -> adapter.notifyItemRemoved(selectedPosition)
                            ShareUpdateType.Like -> {
                                val item = adapter.currentList[selectedPosition]
                                item.isiflike = !item.isiflike
                                // The count moves one step toward the new flag: a liked share with
                                // 5 likes shows 4 after unliking.
                                item.likecount =
                                    if (item.isiflike) item.likecount + 1 else item.likecount - 1
                                adapter.notifyItemChanged(selectedPosition)
                            }
                        }
                    }

                }

            }
        }
        launchWhenCreated {
            CallFlowHolder.callFlow.collect {
                // Events with a null callId are skipped.
                adapter.upDateFollow(it?.callId ?: return@collect, false)
            }
        }
        // Pull-to-refresh uses the same argument as the initial load.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetchPiazza(99999) }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.recyclerView.adapter = adapter
        viewModel.fetchPiazza(99999)
    }
}
