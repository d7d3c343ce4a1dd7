/*
 * Shows paged call records from CallHistoryViewModel in a list inside a swipe-to-refresh layout.
 * Once resumed, it feeds the view model's paging flow into the adapter, whose load-state callbacks
 * toggle the empty view and stop the spinner. A pull to refresh invalidates the current paging
 * source, then reloads the adapter. The action button emits on a CallFlowHolder flow before
 * finishing the activity.
 */
package com.tb.live.ui.fragment.callhistory

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.tb.live.adapter.RecordAdapter
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.databinding.FragmentCallHistroyBinding
import com.tb.live.ext.launchWhenResumed
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.viewmodel.CallHistoryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livebus.CallFlowHolder

class CallFragment : BaseFragmentV2<FragmentCallHistroyBinding>() {

    val viewModelDelegate = viewModels<CallHistoryViewModel>()
    val adapter = RecordAdapter(false, this::onPlay, this::onDel)

    override fun onInitView(view: View) {

        binding.actionBtn.setSafeClick {
            lifecycleScope.launch { emitAndFinish() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.adapter = this.adapter
        adapter.addLoadStateListener {
            // The empty view appears only after a refresh finishes successfully with zero items,
            // so it stays hidden while loading or after an error.
            binding.emptyLayout.isVisible = it.refresh is LoadState.NotLoading && adapter.itemCount == 0
            if (it.refresh !is LoadState.Loading) binding.sw.isRefreshing = false
        }

        binding.sw.setOnRefreshListener {
            lifecycleScope.launch {
                // Comparing with false skips both a null source and one that is already invalid.
                if (viewModelDelegate.value.pagingSource?.invalid == false) {
                    viewModelDelegate.value.pagingSource?.invalidate()
                }
                adapter.refresh()
            }
        }

        launchWhenResumed {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            viewModelDelegate.value.callPageFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        launchWhenResumed {
            CallFlowHolder.stringEventFlow.emit("0")
        }
    }

    private fun onPlay(record: VideoCallRecordBean) {
    }

    private fun onDel(record: VideoCallRecordBean) {
    }

    // Signals listeners, then closes the host activity after a short delay.
    internal suspend fun emitAndFinish() {
        CallFlowHolder.intEventFlow().emit(0)
        delay(50L)
        activity?.finish()
    }
}
