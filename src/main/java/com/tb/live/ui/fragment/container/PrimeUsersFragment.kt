package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tb.live.adapter.UserAdapter2
import com.tb.live.databinding.FragmentPrimeUsersBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ui.fragment.BaseViewBindingFragment
import com.tb.live.viewmodel.HomeFragmentViewModel

class PrimeUsersFragment : BaseViewBindingFragment<FragmentPrimeUsersBinding>() {

    private val viewModel: HomeFragmentViewModel by viewModels { requireActivity() }
    private val adapter = UserAdapter2 {
        UserDetailsActivity.mStart(requireActivity(), it.id)
    }

    /**
     * Next page to request; it is reset to 1 on pull-to-refresh and advanced only after a
     * non-empty page arrives.
     */
    @Volatile
    private var page = 1

    /**
     * Stops overlapping fetches from scrolling and swiping; only a false loading emission clears
     * it.
     */
    @Volatile
    private var isRefreshing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenCreated {
            viewModel.loading.collect {
                // Any finished load ends both the fetch guard and the swipe spinner.
                if (!it) {
                    isRefreshing = false
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
        launchWhenCreated {
            viewModel.uiEvent.collect {
                if (it is Either.Left) {
                    var value = it.left.msg
                    if (value.isNullOrBlank())
                        value = it.left.code.toString()
                    toast("错误：$value")
                } else {
                    val data = (it as Either.Right).right
                    if (data is List<*>) {
                        // A page above 1 is appended; page 1 replaces the list, so a refresh drops
                        // old rows.
                        if (page > 1) {
                            adapter.addListNoDuplication(data)
                        } else {
                            adapter.setList(data)
                        }
                        binding.listEmpty.isGone = adapter.data.isNotEmpty()
                        // An empty page leaves page unchanged, so scrolling at the end re-requests
                        // it instead of skipping ahead.
                        if (data.isNotEmpty()) page++
                    }
                }
            }
        }
        binding.listRV.adapter = adapter
        // Loads the next page once the list is scrolled to its end.
        binding.listRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val llm = rv.layoutManager as? LinearLayoutManager?
                if (llm != null) {
                    val itemCount = llm.itemCount
                    val visibleItemCount = llm.childCount
                    val lastVisibleItemPosition = llm.findLastVisibleItemPosition()
                    // E.g. 20 items, 6 visible, last visible at 14: 6 + 14 = 20 triggers a fetch
                    // slightly before the true end.
                    if (visibleItemCount + lastVisibleItemPosition >= itemCount) {
                        if (!isRefreshing) {
                            isRefreshing = true
                            viewModel.fetchPrime(page)
                        }
                    }
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            if (!isRefreshing) {
                isRefreshing = true
                page = 1
                viewModel.fetchPrime(page)
            }
        }
        viewModel.fetchPrime(page)
    }
}
