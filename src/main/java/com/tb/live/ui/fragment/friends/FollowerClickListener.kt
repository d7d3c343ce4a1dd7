package com.tb.live.ui.fragment.friends

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.bean.UserInfoBean
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.startFragmentActivity
import com.tb.live.ui.activity.UserInfoActivity

class FollowerClickListener(
    val fragment: FollowerFragment,
    // 0 handles a view click, any other value opens the clicked user's profile
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if anything other than a View is passed.
                value as View
                safeLaunchInScope(fragment.lifecycleScope) { }
            }

            else -> {
                // The cast throws unless this listener receives a UserInfoBean. Its uid is passed
                // to UserInfoActivity under "user_id".
                val user = value as UserInfoBean
                fragment.startFragmentActivity(UserInfoActivity::class.java) {
                    putExtra("user_id", user.uid)
                }
            }
        }
    }
}
