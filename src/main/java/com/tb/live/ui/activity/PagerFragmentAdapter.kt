/*
 * Supplies ViewPager2 pages from fragments its owner already holds. The owner is either
 * MainActivity in mode 0, read from its fragments list, or ModifyPhotoVideoFragment in mode 1,
 * read from the second element of each tabs pair. Item count and fragment lookups read the owner's
 * list on every call, so that list must not shrink below a position the pager still asks for.
 */
package com.tb.live.ui.activity

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment

class PagerFragmentAdapter : FragmentStateAdapter {
    val mode: Int
    val owner: Any

    constructor(activity: MainActivity) : super(activity) {
        mode = 0
        this.owner = activity
    }

    /**
     * The context must be a FragmentActivity or the cast throws.
     */
    constructor(fragment: ModifyPhotoVideoFragment, context: Context) : super(context as FragmentActivity) {
        mode = 1
        this.owner = fragment
    }

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            0 -> {
                val activity = owner as MainActivity
                activity.fragments[position]
            }
            else -> {
                val fragment = owner as ModifyPhotoVideoFragment
                fragment.tabs.value[position].second
            }
        }
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> {
                val activity = owner as MainActivity
                activity.fragments.size
            }
            else -> {
                val fragment = owner as ModifyPhotoVideoFragment
                fragment.tabs.value.size
            }
        }
    }
}
