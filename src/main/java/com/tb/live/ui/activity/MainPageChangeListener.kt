/*
 * Shows or hides the aev view as ViewPager2 pages change, but only when userRole is 1; other roles
 * leave it untouched.
 */
package com.tb.live.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class MainPageChangeListener(
    val activity: MainActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        if (activity.userRole == 1) {
            if (position == 1) {
                activity.binding.aev.visibility = View.GONE
            } else {
                // Pages other than 1 show it only when it holds data.
                activity.binding.aev.visibility =
                    if (!activity.binding.aev.isDataEmpty) View.VISIBLE else View.GONE
            }
        }
    }
}
