/*
 * Shows a paged user list fed by the parent fragment's HomeFragmentViewModel. On view creation it
 * starts collectors for the loading and uiEvent flows, attaches the adapter, a scroll listener and
 * a swipe-refresh listener, then requests a page. page and isRefreshing are @Volatile, so a write
 * on one thread is visible to reads on others.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.ext.toast
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.UserListAdapter2
import com.tb.live.databinding.FragmentPrimeUsersBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.viewmodel.HomeFragmentViewModel

class PrimeUsersFragment : BaseFragmentV2<FragmentPrimeUsersBinding>() {

    /**
     * The view model is scoped to the parent fragment, so its instance is shared with the parent,
     * and requireParentFragment throws if no parent exists.
     */
    val viewModel: HomeFragmentViewModel by viewModels({ requireParentFragment() })
    val adapter = UserListAdapter2(UserClickHandler(this, 1))

    /**
     * Last requested page; it is reset to 1 on pull-to-refresh and advanced before each load-more.
     */
    @Volatile
    var page = 1

    /**
     * Holds the last page's hasMore flag (set by PrimeUsersStateCollector); load-more runs only
     * while it is true.
     */
    @Volatile
    var isRefreshing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenCreated {
            viewModel.loading.collect(PrimeUsersStateCollector(this@PrimeUsersFragment, 0))
        }
        // Each collect gets its own launch, because collect suspends until its flow ends.
        launchWhenCreated {
            viewModel.uiEvent.collect(PrimeUsersStateCollector(this@PrimeUsersFragment, 1))
        }
        binding.listRV.adapter = adapter
        binding.listRV.addOnScrollListener(PrimeUsersScrollListener(this))
        binding.swipeRefresh.setOnRefreshListener(UsersRefreshListener(this, 0))
        // Uses the current page value, which is 1 on first creation but keeps any later value if
        // only the view is recreated.
        viewModel.fetchPrime(page)
    }
}
