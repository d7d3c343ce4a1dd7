/*
 * ViewPager2 adapter in which kind decides how each list element becomes a page. Kinds 1 and 3
 * expect Pair<Int, Fragment> and use its second value, kind 2 expects an EarnsFragment, and other
 * kinds use the element directly as a Fragment. The HomeFragmentV3 constructor always uses kind 4.
 */
package com.tb.live.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tb.live.ui.fragment.EarnsFragment
import com.tb.live.ui.fragment.container.HomeFragmentV3
import kotlin.Pair

/**
 * 统一的 Fragment 页面适配器
 * 使用 createFragment 按列表项创建 Fragment 实例
 */
class TabFragmentAdapter : FragmentStateAdapter {

    val kind: Int

    val items: ArrayList<*>

    /**
     * 普通 Fragment 列表构造函数
     */
    constructor(
        activity: BindingActivity<*>,
        items: ArrayList<*>,
        kind: Int
    ) : super(activity) {
        this.kind = kind
        this.items = items
    }

    /**
     * HomeFragmentV3 Fragment 列表构造函数
     */
    constructor(
        fragment: HomeFragmentV3,
        items: ArrayList<*>,
    ) : super(fragment) {
        this.kind = 4
        this.items = items
    }

    override fun createFragment(position: Int) =
        when (kind) {
            // The stored instance itself is returned, not a new copy, so items must hold one
            // Fragment per position.
            0 -> (items[position] as Fragment)

            1 -> (items[position] as Pair<Int, Fragment>).second

            2 -> items[position] as EarnsFragment

            3 -> (items[position] as Pair<Int, Fragment>).second

            else -> (items[position] as Fragment)
        }

    /**
     * Every kind reports items.size, so the page count always equals the list length, whatever the
     * kind.
     */
    override fun getItemCount() =
        when (kind) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            else -> items.size
        }
}
