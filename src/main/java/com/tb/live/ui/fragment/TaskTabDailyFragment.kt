/*
 * Shows the daily task tab. It loads tasks from TaskTabDailyModel into a TaskAdapter and turns
 * claim results into calls to the shared onTaskReceiveResult helper, which is given viewModel.load
 * as its refresh action. Results arrive on two paths: from the adapter through eventHandler, and
 * from the view model's uiEvent flow through onUiEvent. Both map each result type the same way.
 * While resumed, a one-second ClockTimerTask runs on a Timer that is rebuilt on each resume and
 * cancelled on pause.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.View
import app.task.ui.TaskCallback
import com.tb.live.adapter.TaskAdapter
import com.tb.live.databinding.FragmentTaskTabDailyBinding
import com.tb.live.dialog.RuleDescriptionDialog
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.utils.task.onTaskReceiveResult
import com.tb.live.viewmodel.CheckEvent
import com.tb.live.viewmodel.TaskTabDailyModel
import com.tb.live.viewmodel.ReceiveResult
import com.tb.live.viewmodel.ReceiveSingleResult
import com.tb.live.viewmodel.ReceiveSuccessResult
import kotlinx.coroutines.flow.collectLatest
import java.util.Timer

class TaskTabDailyFragment : MVVMFragment<FragmentTaskTabDailyBinding, TaskTabDailyModel>() {
    /**
     * lazy defers construction until onViewCreated, by which point eventHandler, declared below,
     * has been initialised.
     */
    val adapter by lazy { TaskAdapter(eventHandler) }
    private var timer: Timer? = null
    private val eventHandler = object : TaskCallback {
        // The helper called inside this method takes named arguments, so it resolves to the
        // imported helper, not to this method itself.
        override suspend fun onTaskReceiveResult(result: ReceiveResult) {
            when (result) {
                is ReceiveSuccessResult -> {
                    // A batch success reports a category change and always shows the hint. A
                    // single claim shows the hint only when isReceivedSuccess is true.
                    onTaskReceiveResult(
                        categoryChanged = true,
                        hint = true,
                        onRefresh = { viewModel.load() })
                }

                is CheckEvent -> {
                    onCheckEvent(result)
                }

                is ReceiveSingleResult -> {
                    onTaskReceiveResult(
                        categoryChanged = false,
                        hint = result.isReceivedSuccess,
                        onRefresh = { viewModel.load() })
                }
            }
        }
    }

    private fun onCheckEvent(event: CheckEvent) {
        RuleDescriptionDialog(
            requireActivity(),
            1,
            event.check,
            emptyList()
        ).show()
    }

    fun onUiEvent(event: ReceiveResult) {
        when (event) {
            is ReceiveSingleResult -> {
                onTaskReceiveResult(
                    categoryChanged = false,
                    hint = event.isReceivedSuccess,
                    onRefresh = { viewModel.load() })
            }

            is ReceiveSuccessResult -> {
                onTaskReceiveResult(
                    categoryChanged = true,
                    hint = true,
                    onRefresh = { viewModel.load() })
            }

            is CheckEvent -> {
                onCheckEvent(event)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A cancelled java.util.Timer cannot take new tasks, so a fresh non-daemon Timer is made
        // each time. Cancelling first ensures no earlier timer keeps ticking.
        timer?.cancel()
        timer = Timer(false)
        // The first tick runs at once, then one every 1000 ms at a fixed rate.
        timer?.scheduleAtFixedRate(ClockTimerTask(this), 0L, 1000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.adapter = adapter
        // Claims every pending reward of the tab (the view model's result then toasts and reloads).
        binding.claimAll.setSafeClick(app.task.ui.ActionHandler(this, 24))
        // Collection starts before the first load is requested.
        launchStateFlow()
        viewModel.load()
    }

    private fun launchStateFlow() {
        launchWhenCreated {
            // collectLatest cancels an unfinished block when a newer task list arrives, so only
            // the latest list is submitted.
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
