/*
 * Hosts two swipeable pages, a share list and the user's own shares, under a fixed-mode tab bar.
 * The same titles list feeds both the pager adapter and the tab title provider, so pages and tab
 * labels line up by index. The view model's UI event flow is collected for as long as the screen's
 * lifecycle allows.
 */
package com.tb.live.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.databinding.ActivityBackyardShareBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.BaseFragmentV2
import com.tb.live.ui.fragment.MyShareFragment
import com.tb.live.ui.fragment.ShareFragment
import com.tb.live.viewmodel.ShareViewModel

class BackyardShareActivity : MVVMActivity<ActivityBackyardShareBinding, ShareViewModel>() {

    override fun initViews() {
        // 返回按钮
        binding.back.setSafeClick {
            finish()
        }

        // Tab 标题和页面
        val titles = arrayListOf(getString(R.string.share), getString(R.string.my_share))
        // The order must match titles: index 0 is the share page and index 1 is the user's own
        // shares.
        val fragments = arrayListOf<BaseFragmentV2<*>>(ShareFragment(), MyShareFragment())

        // 配置 ViewPager2
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = FragmentTabAdapter(this@BackyardShareActivity, titles, fragments, TabLayout.MODE_FIXED)
        }

        // 关联 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleProvider(TabLayout.MODE_FIXED, titles)).attach()

        // 订阅 UI 事件
        launchInLifecycle {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    else -> {
                        ActivityStateFlowCollector(this@BackyardShareActivity, 2).emit(event)
                    }
                }
            }
        }
    }
}
