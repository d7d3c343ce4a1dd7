/*
 * Shows a follower list. Setting up the view wires the action button, pull-to-refresh, a scroll
 * listener and the adapter built by AdapterProvider with kind 1. It then collects three view-model
 * flows and requests the first load. A follow state change comes back as a FollowStateEvent and is
 * written into the adapter item at the event's position.
 */
package com.tb.live.ui.fragment.friends

import android.view.View
import androidx.fragment.app.viewModels
import com.tb.live.adapter.FollowedAdapter
import com.tb.live.databinding.FragmentNewFollowerBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.viewmodel.FollowStateEvent
import com.tb.live.viewmodel.FollowerViewModel
import com.tb.live.viewmodel.StateEvent
import kotlinx.coroutines.delay
import livebus.CallFlowHolder

class FollowerFragment : BaseFragmentV2<FragmentNewFollowerBinding>() {

    private val viewModelDelegate by viewModels<FollowerViewModel>()
    /**
     * Built on first use. Kind 1 makes AdapterProvider return the selectable adapter whose follow
     * callback is FriendsActionHandler kind 1, which calls back into viewModel.
     */
    private val adapterDelegate by lazy { AdapterProvider(this, 1)() as FollowedAdapter }

    override fun onInitView(view: View) {
        binding.run {

            actionBtn.setSafeClick(FollowerClickListener(this@FollowerFragment, 0))
            swipeRefresh.setOnRefreshListener(FriendsRefreshListener(this@FollowerFragment, 1))
            listRV.adapter = adapter
            // Each flow gets its own coroutine because collect suspends while it keeps collecting,
            // so one coroutine would never reach the next collect.
            launchWhenCreated {
                viewModel.uiState.collect(FollowerFlowCollector(this@FollowerFragment, 0))
            }
            launchWhenCreated {
                viewModel.dataEvent.collect(FollowerFlowCollector(this@FollowerFragment, 1))
            }
            launchWhenCreated {
                viewModel.uiEvent.collect(FollowerFlowCollector(this@FollowerFragment, 2))
            }

            listRV.addOnScrollListener(FollowerScrollListener(this@FollowerFragment))
            // Initial load, with the same false argument the refresh listener passes.
            viewModel.loadData(false)
        }
    }

    val adapter get() = adapterDelegate
    val viewModel get() = viewModelDelegate

    fun handleUIEvent(uiEvent: StateEvent) {
        when (uiEvent) {
            is FollowStateEvent -> {
                // The item is changed in place, so notifyItemChanged is needed to redraw that row;
                // a position outside currentList throws.
                adapter.currentList[uiEvent.position].followed = uiEvent.state
                adapter.notifyItemChanged(uiEvent.position)
            }
        }
    }

    // Emits 5 on the shared event flow, waits 50 ms, then finishes the host activity
    suspend fun emitThenFinish() {
        CallFlowHolder.eventFlow().emit(5)
        delay(50)
        activity?.finish()
    }
}
