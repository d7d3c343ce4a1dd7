/*
 * Shows the weekly task tab. It loads TaskTabWeeklyModel's tasks into a TaskAdapter and forwards
 * claim results to the shared onTaskReceiveResult helper, with viewModel.load as the refresh
 * action. Adapter-reported results always count as a category change with a hint. Events from the
 * uiEvent flow choose the flags by type.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import app.task.ui.TaskCallback
import com.tb.live.adapter.TaskAdapter
import com.tb.live.databinding.FragmentTaskTabWeeklyBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.task.onTaskReceiveResult
import com.tb.live.viewmodel.AllReceiveSuccessResult
import com.tb.live.viewmodel.ReceiveResult
import com.tb.live.viewmodel.ReceiveResultBase
import com.tb.live.viewmodel.ReceiveStateResult
import com.tb.live.viewmodel.TaskTabWeeklyModel
import kotlinx.coroutines.flow.collectLatest

class TaskTabWeeklyFragment : MVVMFragment<FragmentTaskTabWeeklyBinding, TaskTabWeeklyModel>() {
    /**
     * lazy defers construction until onViewCreated, after adapterCallback, declared below, is set.
     * TaskTabWeeklyFactory reads the same callback.
     */
    val adapter by lazy { TaskAdapter(adapterCallback) }
    val adapterCallback = object : TaskCallback {
        override suspend fun onTaskReceiveResult(result: ReceiveResult) {
            onTaskReceiveResult(
                categoryChanged = true,
                hint = true,
                onRefresh = { viewModel.load() })
        }
    }

    fun onUiEvent(event: ReceiveResultBase) {
        when (event) {
            is AllReceiveSuccessResult -> {
                // An all-claim success always changes category and hints. A single state result
                // hints only when isReceivedSuccess is true.
                onTaskReceiveResult(
                    categoryChanged = true,
                    hint = true,
                    onRefresh = { viewModel.load() })
            }


            is ReceiveStateResult -> {
                onTaskReceiveResult(
                    categoryChanged = false,
                    hint = event.isReceivedSuccess,
                    onRefresh = { viewModel.load() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
        // Claims every pending reward of the tab (the view model's result then toasts and reloads).
        binding.claimAll.setSafeClick(app.task.ui.ActionHandler(this, 26))
        // Both collectors are launched before the first load is requested.
        launchStateFlow()
        viewModel.load()
    }

    private fun launchStateFlow() {
        launchWhenCreated {
            viewModel.state.collectLatest {
                adapter.submitList(it.tasks)
            }
        }
        launchWhenCreated {
            viewModel.uiEvent.collectLatest {
                onUiEvent(it)
            }
        }
    }

}
