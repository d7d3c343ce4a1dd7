/*
 * Handles clicks for FollowedFragment: kind 0 turns the click into a click on the fragment's
 * action button, and other kinds open UserInfoActivity for the clicked UserInfoBean.
 */
package com.tb.live.ui.fragment.friends

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.bean.UserInfoBean
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startFragmentActivity
import com.tb.live.ui.activity.UserInfoActivity

class FriendsClickHandler(val fragment: FollowedFragment, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(p0: Any?) {
        when(kind) {
            0 -> {
                val view = p0 as View
                fragment.binding.actionBtn.performClick()
            }
            else -> {
                val item = p0 as UserInfoBean
                // UserIdExtraSetter with kind 0 writes the item's uid into an Intent under
                // "user_id".
                fragment.startFragmentActivity(UserInfoActivity::class.java, UserIdExtraSetter(item, 0))
            }
        }
    }
}
