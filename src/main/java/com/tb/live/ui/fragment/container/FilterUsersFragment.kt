/*
 * Shows a paged user list filtered by the "type" argument, or a lock screen when the "locked"
 * argument is true.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import com.tb.live.adapter.UserListAdapter2
import com.tb.live.databinding.FragmentFilterUsersBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.viewmodel.FilterUserViewModel

class FilterUsersFragment : MVVMFragment<FragmentFilterUsersBinding, FilterUserViewModel>() {

    /**
     * ArgumentSupplier returns Any, so both lazy values are cast at each use. They read the
     * arguments on first access.
     */
    val typeArg by lazy(ArgumentSupplier(this, 0))
    val lockedFlag by lazy(ArgumentSupplier(this, 1))

    /**
     * Shared with UserScrollListener, which increments it; pull-to-refresh resets it to 1.
     */
    @Volatile
    var currentPage = 1

    val userAdapter = UserListAdapter2(ActionHandler(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A locked screen returns before any collector, adapter or scroll listener is set up, so
        // its list stays empty and refresh stays off.
        if (lockedFlag as Boolean) {
            binding.homeLock.bind(typeArg as String)
            binding.swipeRefresh.isEnabled = false
            return
        }

        viewLifecycleOwner.launchInLifecycle { viewModel.isLoading.collect(FilterStateCollector(this@FilterUsersFragment, 0)) }
        viewLifecycleOwner.launchInLifecycle { collectUiEvents() }

        binding.listRV.adapter = userAdapter
        binding.listRV.addOnScrollListener(UserScrollListener(this))
        binding.swipeRefresh.setOnRefreshListener { currentPage = 1; viewModel.load(currentPage, typeArg as String) }
    }

}
