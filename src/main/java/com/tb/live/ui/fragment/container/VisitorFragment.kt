/*
 * Shows visitors in a swipe-refreshable list. The adapter is attached when the view is created, UI
 * state is collected while the fragment is created, and visitors are fetched again on every
 * resume.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import com.tb.live.adapter.VisitorAdapter
import com.tb.live.databinding.FragmentVisitorBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.viewmodel.VisitorViewModel

class VisitorFragment : MVVMFragment<FragmentVisitorBinding, VisitorViewModel>() {
    val adapter: VisitorAdapter = VisitorAdapter(UserClickHandler(this, 2))

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refetches and reads visitors.
        viewModel.fetchAndReadVisitors()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewsRecyclerView.adapter = adapter
        launchWhenCreated(this) { collectUiState() }
        binding.refresh.setOnRefreshListener(UsersRefreshListener(this, 1))
    }
}
