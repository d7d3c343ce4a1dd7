/*
 * Hosts two pages, basic info and photo/video, in a ViewPager2 driven by a TabLayout. initViews
 * reads the review flag and the starting tab index from the intent and passes each into the
 * matching fragment's arguments. It then builds the pager adapter and links tabs to pages with a
 * mediator that inflates a custom view per tab. setTabEnabled toggles that view's background and
 * title; every tab starts disabled and the selection listener enables the active one. Finally the
 * pager moves to the intent's index.
 */
package com.tb.live.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tb.live.R
import com.tb.live.databinding.ActivityModifyInfoV2Binding
import com.tb.live.databinding.ModifyInfoV2TabBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.fragment.ModifyBasicFragment
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment

/**
 * 修改资料页面（V2 版）
 * 使用 ViewPager2 + TabLayout 切换「基本信息」与「照片视频」，
 * 由 ModifyBasicFragment、ModifyPhotoVideoFragment 分别承载内容。
 */
class ModifyInfoV2Activity : BindingActivity<ActivityModifyInfoV2Binding>() {


    override fun isTransparentStatus() = true

    override fun initViews() {
        // 返回按钮：关闭页面
        binding.back.setSafeClick {
            finish()
        }

        // TabLayout 根据系统栏设置底部内边距

        ViewCompat.setOnApplyWindowInsetsListener(binding.tabLayout) { tabLayout, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Pads the tab bar by the bottom system-bar inset so it clears the navigation area,
            // and returns the insets unchanged so other views still receive them.
            tabLayout.updatePaddingRelative(bottom = bottomInset)
            insets
        }

        // data_is_in_review：控制基本信息 Fragment 的资料审核中 UI（由调用方传入）
        val isInReview = intent.getBooleanExtra("data_is_in_review", true)
        // data_tab_index：初始选中 Tab 索引（由调用方传入）
        val initialTabIndex = intent.getIntExtra("data_tab_index", DEFAULT_INDEX)

        // Tab 页签标题与对应 Fragment 列表
        val tabsData = arrayListOf(
            getString(R.string.common_basic) to ModifyBasicFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("data_is_in_review", isInReview)
                }
            },
            getString(R.string.common_photo_video) to ModifyPhotoVideoFragment().apply {
                arguments = Bundle().apply {
                    // The photo/video page also gets the tab index, the same value later used for
                    // setCurrentItem.
                    putInt("data_tab_index", initialTabIndex)
                }
            }
        )
        // ViewPager2 页面适配器
        binding.vp.apply {
            adapter = TabFragmentAdapter(this@ModifyInfoV2Activity, tabsData, 1)
        }
        // Tab 切换监听：同步各 Tab 的选中视觉状态
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabEnabled(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabEnabled(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // TabLayoutMediator：将 TabLayout 与 ViewPager2 绑定，并设置各 Tab 的 customView（背景 + 标题）
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            val tabBinding = ModifyInfoV2TabBinding.inflate(LayoutInflater.from(this))
            tab.customView = tabBinding.root
            tabBinding.text.text = tabsData[position].first
            // Each tab is created disabled; the selected one is enabled afterwards through
            // onTabSelected.
            setTabEnabled(tab, false)
        }.apply {
            // The mediator is attached before the page is set, so the tabs exist when selection
            // changes.
            attach()
        }

        // 切换到调用方指定的初始页
        val index = intent.getIntExtra("data_tab_index", DEFAULT_INDEX)
        // ViewPager2 clamps the index to the page range, so any value above 1 opens photo/video
        // and the default 0 opens basic info.
        binding.vp.setCurrentItem(index)
    }

    companion object {
        /**
         * Fallback for the data_tab_index extra when the caller passes none.
         */
        const val DEFAULT_INDEX = 0

        /**
         * 设置 Tab 的启用/禁用视觉状态
         * 同步设置 customView 中背景图片和文字的 isEnabled 状态
         */
        fun setTabEnabled(tab: TabLayout.Tab, isEnable: Boolean) {
            // A tab without a custom view, or a view lacking the bg or text ids, is left
            // unchanged.
            tab.customView?.let {
                it.findViewById<AppCompatImageView>(R.id.bg)?.isEnabled = isEnable
                it.findViewById<AppCompatTextView>(R.id.text)?.isEnabled = isEnable
            }
        }

    }
}
