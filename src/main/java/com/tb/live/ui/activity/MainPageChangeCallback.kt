/*
 * Shows or hides the main screen's aev view as pages change, but only when displayMode is 1: page
 * 1 always hides it, and any other page shows it unless it reports no data.
 */
package com.tb.live.ui.activity

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.tb.live.databinding.ActivityMainBinding

class MainPageChangeCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (activity.userRole == 1) {
            if (position == 1) {
                (activity.binding as ActivityMainBinding).aev.visibility = View.GONE
            } else {
                (activity.binding as ActivityMainBinding).aev.visibility = if ((activity.binding as ActivityMainBinding).aev.isDataEmpty) View.GONE else View.VISIBLE
            }
        }
    }

}
