package com.tb.live.ui.fragment.friends

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.FollowedAdapter
import com.tb.live.databinding.FragmentNewFollowedBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.viewmodel.FollowLoadingState
import com.tb.live.viewmodel.FollowedViewModel
import kotlinx.coroutines.delay
import livebus.CallFlowHolder

class FollowedFragment : BaseFragmentV2<FragmentNewFollowedBinding>(){

    val viewModel by viewModels<FollowedViewModel>()
    /**
     * lazy delays findNavController until the view is being set up, not when the fragment is
     * constructed.
     */
    private val adapterLazy = lazy { AdapterProvider(this, 0).invoke() as FollowedAdapter }

    override fun onInitView(view: View) {
        binding.actionBtn.setSafeClick {
            launchWhenCreated {
                CallFlowHolder.events().emit(5)
                // The 50 ms pause lets collectors of the emitted event run before the activity
                // finishes.
                delay(50)
                activity?.finish()
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh loads page 1 again, as the first load at the end of setup does.
            viewModel.loadData(false)
        }
        binding.listRV.adapter = adapterLazy.value
        launchWhenCreated { viewModel.uiState.collect { updateNoDataView(it) } }
        launchWhenCreated { viewModel.dataEvent.collect {
            adapterLazy.value.submitList(it)
        } }
        binding.listRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot scroll further down, so the
                // next page is requested at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore()
                }
            }
        })
        viewModel.loadData(false)
    }

    /** The list the page shows. */
    val adapter get() = adapterLazy.value

    /** A failed load ends the refresh; the empty layout shows while nothing is listed. */
    private fun updateErrorView() {
        binding.swipeRefresh.isRefreshing = false
        binding.emptyLayout.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** The refresh spinner follows the state; the empty layout shows while the list is empty. */
    private fun updateNoDataView(state: Any?) {
        binding.swipeRefresh.isRefreshing = (state as FollowLoadingState).isRefreshing
        binding.emptyLayout.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

}
