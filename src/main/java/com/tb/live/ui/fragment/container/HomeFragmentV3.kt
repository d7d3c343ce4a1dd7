/*
 * Home tab of MainActivity: a banner, the prime / new user pages in a ViewPager2, the rank entry,
 * the do-not-disturb mode switch and the long-call counter. Its pieces live beside it
 * (HomeFragmentClickHandler, HomeStateCollector, PageSelectedForwarder, the observe* functions).
 */
package com.tb.live.ui.fragment.container

import android.os.Bundle
import android.view.View
import com.tb.live.AccountContext
import com.tb.live.databinding.FragmentHomeV3Binding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.TabFragmentAdapter
import com.tb.live.ui.fragment.MVVMFragment
import com.tb.live.viewmodel.HomeFragmentViewModel

class HomeFragmentV3 : MVVMFragment<FragmentHomeV3Binding, HomeFragmentViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page 0 is the prime list, page 1 the user list by level group (its "All" page is the new
        // users, the others FilterUsersFragment).
        binding.viewPager2.adapter =
            TabFragmentAdapter(this, arrayListOf(PrimeUsersFragment(), UserListGroupFragment()))
        binding.viewPager2.registerOnPageChangeCallback(PageSelectedForwarder(this))
        binding.tvPrime.setSafeClick(HomeFragmentClickHandler(this, 0))
        binding.tvUserList.setSafeClick(HomeFragmentClickHandler(this, 1))
        binding.ivRank.setSafeClick(HomeFragmentClickHandler(this, 2))
        binding.ivMode.setSafeClick(HomeFragmentClickHandler(this, 3))
        binding.bannerView.clickCallBack = HomeFragmentClickHandler(this, 4)
        // The mode icon is selected while do-not-disturb is on.
        binding.ivMode.isSelected = AccountContext.instance?.account?.notDisturb == true
        updateTabStyle(0)

        // Each flow gets its own coroutine because collect suspends while the flow is active.
        launchWhenCreated { observeUiEvent() }
        launchWhenCreated { observeModel() }
        launchWhenCreated { observeHomeState() }
        launchWhenCreated { observeCallState(this) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.queryLongCallTimes()
    }

    /** Marks the tab of the given page as selected. */
    fun updateTabStyle(position: Int) {
        binding.tvPrime.isSelected = position == 0
        binding.tvUserList.isSelected = position == 1
    }

    /** Shows the progress dialog while a call or a mode change is running. */
    fun updateMode(isLoading: Boolean) {
        setProgressShowing(isLoading)
    }
}
