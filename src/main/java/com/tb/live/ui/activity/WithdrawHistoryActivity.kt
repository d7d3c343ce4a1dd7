package com.tb.live.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.WithDrawBinder
import com.tb.live.databinding.ActivityWithdrawBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.viewmodel.WithdrawHistoryViewModel

class WithdrawHistoryActivity : MVVMActivity<ActivityWithdrawBinding, WithdrawHistoryViewModel>() {

    private val adapter by lazy {
        WithDrawBinder()
    }

    private var page = 1
    private var isLoading = false

    override fun initViews() {

    }

    override fun initClick() {
        binding.back.setSafeClick {
            finish()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == recyclerView.layoutManager!!.itemCount - 1) {
                    viewModel.loadPage(page + 1)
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
                    is Event.None -> {
                    }

                    is Event.List -> {
                        isLoading = false
                        binding.swipeRefresh.isRefreshing = false
                        adapter.submitList(it.list)
                    }
                }
            }
        }
        viewModel.loadPage(page)
        binding.swipeRefresh.isRefreshing = true
    }

    private fun reload() {
        page = 1
        isLoading = false
        viewModel.loadPage(page)
    }
}
