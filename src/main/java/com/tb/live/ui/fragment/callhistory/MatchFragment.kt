/*
 * Shows match history as a paged list fed by CallHistoryViewModel's fastCallPageFlow. Its adapter
 * opens a private chat or a user profile for a record. onViewCreated attaches the adapter to the
 * list, ties the refresh spinner and empty layout to load states, and starts collecting pages.
 */
package com.tb.live.ui.fragment.callhistory

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.tb.live.adapter.RecordAdapter
import com.tb.live.databinding.FragmentMatchHistroyBinding
import com.tb.live.ext.launchWhenResumed
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.ConversationNavigator
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.viewmodel.CallHistoryViewModel
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.collectLatest

/**
 * 展示匹配历史记录
 */
class MatchFragment :
    BaseFragmentV2<FragmentMatchHistroyBinding>() {

    /**
     * The view model is scoped to this fragment, so it lasts as long as the fragment does.
     */
    private val viewModel: CallHistoryViewModel by viewModels()

    // 第一个回调打开私聊会话，第二个回调打开用户资料页
    val adapter = RecordAdapter(
        true,
        {
            // The record's uid is turned into a string to use as the private conversation's target
            // id.
            ConversationNavigator.launch(
                requireActivity(),
                it.uid.toString(),
                Conversation.ConversationType.PRIVATE
            )
        },
        {
            requireContext().startActivity(
                UserInfoActivity::class.java
            ) {
                putExtra("user_id", it.uid)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before data arrives so that submitted pages render.
        binding.rv.adapter = adapter

        adapter.addLoadStateListener {
            binding.sw.isRefreshing = it.refresh is LoadState.Loading
            if (it.refresh is LoadState.NotLoading) {
                // Emptiness is judged only after a refresh has finished, so a list that is still
                // loading never shows the empty layout.
                binding.emptyLayout.isVisible = adapter.itemCount == 0
            }
        }

        // A pull reloads the current paging source, and the load-state listener then updates the
        // spinner.
        binding.sw.setOnRefreshListener {
            adapter.refresh()
        }

        launchWhenResumed {
            // collectLatest cancels a pending submitData when a newer PagingData is emitted.
            viewModel.fastCallPageFlow.collectLatest {
                adapter.submitData(it)
            }
        }

    }

}
