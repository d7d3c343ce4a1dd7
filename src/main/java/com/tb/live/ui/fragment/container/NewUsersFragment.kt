/*
 * Shows new users from a view model shared with the parent fragment. State and UI events go to
 * NewUsersCollector instances tagged 0 and 1. The current page is requested once events are
 * subscribed, and scrolling down to the end of the list requests the next page.
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.UserListAdapter2
import com.tb.live.databinding.FragmentNewUsersBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.viewmodel.HomeFragmentViewModel
import kotlinx.coroutines.flow.onSubscription

/**
 * Description: 最新用户列表页面
 */
class NewUsersFragment : BaseFragmentV2<FragmentNewUsersBinding>() {
    /**
     * The owner is the parent fragment, so sibling fragments under that parent share this view
     * model.
     */
    val viewModel: HomeFragmentViewModel by viewModels({ requireParentFragment() })
    val adapter = UserListAdapter2(UserClickHandler(this, 0))
    // current page of the list
    @Volatile
    var page: Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        //collect state
        launchInLifecycle(viewLifecycleOwner) {
            viewModel.loading
                .collect(NewUsersCollector(this@NewUsersFragment, 0))
        }
        //collect event
        launchInLifecycle(viewLifecycleOwner) {
            viewModel.uiEvent
                .onSubscription {
                    // Runs once uiEvent has registered this subscriber, so events produced by this
                    // load reach the collector.
                    viewModel.fetchNew(page)
                }
                .collect(NewUsersCollector(this@NewUsersFragment, 1))
        }
        //setting recycler view
        with(binding.listRV) {
            // The this@NewUsersFragment qualifier is needed because inside with() a bare adapter
            // would name the RecyclerView's own property.
            adapter = this@NewUsersFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // A false result from canScrollVertically(1) means the list is at the bottom.
                    // A downward scroll that reaches it adds one to page and requests that page.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        page++
                        viewModel.fetchNew(page)
                    }
                }
            })
        }
        //handle swipe layout
        binding.swipeRefresh.setOnRefreshListener {
            page = 1
            viewModel.fetchNew(page)
        }
    }
}
