/*
 * Shows a four-tab notice screen for comments, likes, gifts and marks on a horizontal pager. A dot
 * on each tab follows that type's unread count from ShareRepo. The tab titles list is shared by
 * the pager adapter, the mediator labels and the dot updates. Its order must therefore match the
 * fragment list and the four observers.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.bean.ShareNoticeType
import com.tb.live.databinding.ActivityShareNoticeBinding
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.repo.ShareRepo
import com.tb.live.ui.fragment.ShareCommentFragment
import com.tb.live.ui.fragment.ShareGiftFragment
import com.tb.live.ui.fragment.ShareLikeFragment
import com.tb.live.ui.fragment.ShareMarkFragment
import com.tb.live.utils.getLogger

class ShareNoticeActivity : BindingActivity<ActivityShareNoticeBinding>() {
    internal val logger = getLogger()

    override fun initViews() {
        // Dark status bar icons are needed because the bar is set to white on the next line.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        window.statusBarColor = Color.WHITE
        val tabTitles = arrayListOf(getString(R.string.comment), getString(R.string.like), getString(R.string.gift), getString(R.string.mark))
        val fragments = arrayListOf(ShareCommentFragment(), ShareLikeFragment(), ShareGiftFragment(), ShareMarkFragment())
        binding.noticeViewPager.orientation = ORIENTATION_HORIZONTAL
        binding.noticeViewPager.adapter = FragmentTabAdapter(this, tabTitles, fragments, 2)

        TabLayoutMediator(binding.noticeTabLayout, binding.noticeViewPager) { tab, positon ->
            tab.text = tabTitles[positon]
        }.attach()
        binding.back.setSafeClick {
            finish()
        }
        // Each count is collected in its own coroutine because collect suspends for as long as the
        // flow runs. Each dot is addressed by the tab's title string, so the title and the notice
        // type must stay paired.
        launchWhenCreated {
            ShareRepo.observeUnreadCount(ShareNoticeType.COMMENT).collect {
                binding.noticeTabLayout.setHavDot(tabTitles[0], it.toInt())
            }
        }
        launchWhenCreated {
            ShareRepo.observeUnreadCount(ShareNoticeType.LIKE).collect {
                binding.noticeTabLayout.setHavDot(tabTitles[1], it.toInt())
            }
        }
        launchWhenCreated {
            ShareRepo.observeUnreadCount(ShareNoticeType.GIFT).collect {
                binding.noticeTabLayout.setHavDot(tabTitles[2], it.toInt())
            }
        }
        launchWhenCreated {
            // The mark tab takes its count from the COLLECT notice type.
            ShareRepo.observeUnreadCount(ShareNoticeType.COLLECT).collect {
                binding.noticeTabLayout.setHavDot(tabTitles[3], it.toInt())
            }
        }
    }
}
