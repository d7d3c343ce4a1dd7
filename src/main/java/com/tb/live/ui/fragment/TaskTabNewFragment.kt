/*
 * Shows the new-user task tab. It loads tasks from TaskTabNewModel into a TaskAdapter and
 * highlights two keywords in the top tip text. Results reported by the adapter always go to the
 * shared onTaskReceiveResult helper with a category change and a hint. Results from the view
 * model's uiEvent flow set those flags per event type. Every path passes viewModel.load as the
 * refresh action.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tb.live.R
import app.task.ui.TaskCallback
import com.tb.live.adapter.TaskAdapter
import com.tb.live.databinding.FragmentTaskTabNewBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.task.onTaskReceiveResult
import com.tb.live.viewmodel.ReceiveAllState
import com.tb.live.viewmodel.TaskTabNewModel
import com.tb.live.viewmodel.ReceiveAllResult
import com.tb.live.viewmodel.ReceiveBatchResult
import com.tb.live.viewmodel.ReceiveResult
import kotlinx.coroutines.flow.collectLatest

class TaskTabNewFragment : MVVMFragment<FragmentTaskTabNewBinding, TaskTabNewModel>() {
    /**
     * lazy defers construction until onViewCreated, after adapterCallback, declared below, is
     * initialised. TaskTabNewFactory also reads adapterCallback.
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

    fun onUiEvent(event: ReceiveAllState) {
        when (event) {
            is ReceiveAllResult -> {
                // Claiming all counts as a category change. A batch claim does not. Both show the
                // hint only on success.
                onTaskReceiveResult(
                    categoryChanged = true,
                    hint = event.isReceivedSuccess,
                    onRefresh = { viewModel.load() })
            }

            is ReceiveBatchResult -> {
                onTaskReceiveResult(
                    categoryChanged = false,
                    hint = event.isReceivedSuccess,
                    onRefresh = { viewModel.load() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topText = getString(R.string.task_tab_new_top_content_text)
        val keyWords = getString(R.string.task_tab_new_top_content_tasks)
        // indexOf gives only the first match, and -1 when the keyword is absent, which setSpan
        // rejects. So both keyword strings must occur inside topText.
        val startIndex = topText.indexOf(keyWords)
        val keyWords2 = getString(R.string.task_tab_new_top_content_7_day)
        val startIndex2 = topText.indexOf(keyWords2)
        val spannable = SpannableString(topText)
        // The span covers start to start plus length. For "tasks" found at index 5, it colours
        // characters 5 to 9.
        spannable.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.common_FF37D3)),
            startIndex,
            startIndex + keyWords.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.common_FF37D3)),
            startIndex2,
            startIndex2 + keyWords2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tipTxt.text = spannable
        binding.rv.adapter = adapter
        // Claims every pending reward of the tab (the view model's result then toasts and reloads).
        binding.claimAll.setSafeClick(app.task.ui.ActionHandler(this, 25))
        // Collectors are started before the first load is requested.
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
