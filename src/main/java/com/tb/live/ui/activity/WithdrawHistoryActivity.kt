/*
 * Lists the user's withdrawal history with pull-to-refresh and paging on scroll. initData shows
 * the spinner and requests page 1. Each QuerySuccess from the view model either replaces the rows
 * or, for a next-page request, appends them. page holds the last page loaded and isLoading marks a
 * next-page request in flight; reload resets both, so its result counts as a first page.
 */
package com.tb.live.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.WithDrawBinder
import com.tb.live.databinding.ActivityWithdrawBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.QuerySuccess
import com.tb.live.viewmodel.WithdrawViewModel
import com.tb.live.viewmodel.WithdrawalFailed

class WithdrawHistoryActivity : MVVMActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    internal val adapter by lazy {
        WithDrawBinder(com.tb.live.adapter.WithDrawDiffCallback())
    }

    internal var page = 1
    internal var isLoading = false

    override fun initViews() {

    }

    override fun initClick() {
        binding.back.setSafeClick {
            finish()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires when the list cannot scroll further down and its last row is visible; the
                // cast requires a LinearLayoutManager.
                if (!recyclerView.canScrollVertically(1) && (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == recyclerView.layoutManager!!.itemCount - 1) {
                    // One next page at a time; its rows are added to the list (QuerySuccess below).
                    if (isLoading) return
                    isLoading = true
                    // With page 1 loaded, reaching the end asks for page 2. page becomes 2 only if
                    // rows come back, so an empty page 2 is requested again on the next scroll.
                    viewModel.queryList(page + 1)
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            reload()
        }
    }

    override fun initData() {
        binding.recyclerView.adapter = adapter
        launchInLifecycle {
            viewModel.uiEvent.collect {
                when (it) {
                    is WithdrawalFailed -> {
                    }

                    is QuerySuccess -> {
                        // isLoading is true only for a scroll request, so it tells a next page
                        // apart from a first or refreshed one.
                        val nextPage = isLoading
                        isLoading = false
                        binding.swipeRefresh.isRefreshing = false
                        @Suppress("UNCHECKED_CAST")
                        val list = it.list as List<com.tb.live.bean.WithDrawBean>
                        // A next page adds its rows (an empty one leaves the list); the first replaces them.
                        if (!nextPage) adapter.submitList(list)
                        else if (list.isNotEmpty()) { page++; adapter.submitList(adapter.currentList + list) }
                    }
                }
            }
        }
        viewModel.queryList(page)
        binding.swipeRefresh.isRefreshing = true
    }

    internal fun reload() {
        page = 1
        isLoading = false
        viewModel.queryList(page)
    }
}
