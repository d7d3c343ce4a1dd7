/*
 * ViewPager2 adapter shared by three hosts. The constructor that is called records the host and a
 * kind (0 MainActivity, 1 ModifyPhotoVideoFragment, 2 UserListGroupFragment), and both the page count
 * and the fragment lookup read from that host's own list. Fragments are returned from those lists
 * rather than created fresh, so each position maps to the same instance the host already holds.
 */
package com.tb.live.ui.activity

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.ui.fragment.container.UserListGroupFragment

class TabFragmentAdapter2 : FragmentStateAdapter {

    private val target: Any
    private val kind: Int

    constructor(activity: MainActivity) : super(activity) {
        this.target = activity
        this.kind = 0
    }

    /**
     * Registers through the Context cast to FragmentActivity, so page fragments follow the
     * activity's lifecycle, not the fragment's; a Context that is not a FragmentActivity throws.
     */
    constructor(activity: ModifyPhotoVideoFragment, value: Context) : super(value as FragmentActivity) {
        this.target = activity
        this.kind = 1
    }

    constructor(value: UserListGroupFragment) : super(value as Fragment) {
        this.target = value
        this.kind = 2
    }

    override fun getItemCount(): Int {
        return when (kind) {
            0 -> (target as MainActivity).fragments.size
            // tabs.value holds pairs whose second element is the page fragment.
            1 -> (target as ModifyPhotoVideoFragment).tabs.value.size
            else -> (target as UserListGroupFragment).groupItems.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (kind) {
            0 -> (target as MainActivity).fragments[position]
            1 -> (target as ModifyPhotoVideoFragment).tabs.value[position].second
            else -> (target as UserListGroupFragment).groupItems[position]
        }
    }

}
