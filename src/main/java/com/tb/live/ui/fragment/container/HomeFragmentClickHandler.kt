/*
 * Handles home-screen clicks, choosing the action by index. 0 and 1 set the tab style and jump the
 * ViewPager2 to that page without animation. 2 opens RankActivity and 3 drives do-not-disturb. Any
 * other index treats the argument as a BannerBean and opens its H5 link in a web view. For indices
 * 0 to 3 the argument is cast to View, so each handler must be attached to a matching source.
 */
package com.tb.live.ui.fragment.container

import android.view.View
import app.api.ActionDispatcher
import app.error.ActionInvoker
import com.tb.live.AccountContext
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.startFragmentActivity
import com.tb.live.http.v2.model.BannerBean
import com.tb.live.ui.activity.ActivityNavigator
import com.tb.live.ui.activity.RankActivity

class HomeFragmentClickHandler(val fragment: HomeFragmentV3, val index: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when {
            index == 1 -> {
                val v = v as View
                fragment.updateTabStyle(1)
                fragment.binding.viewPager2.setCurrentItem(1, false)
            }
            index == 0 -> {
                val v = v as View
                fragment.updateTabStyle(0)
                fragment.binding.viewPager2.setCurrentItem(0, false)
            }
            index == 3 -> {
                val v = v as View
                // Outside do-not-disturb, a MultiTypeDialog is shown; otherwise the view model is
                // asked to change the mode with true.
                if (!session.SessionHolder.current().account.notDisturb) {
                    val dialog = MultiTypeDialog(fragment.requireActivity()).apply {
                        data = ActionInvoker(fragment, 10)
                    }
                    dialog.show()
                }else {
                    fragment.viewModel.changeDisturbMode(true)
                }
            }
            index == 2 -> {
                val v = v as View
                fragment.startFragmentActivity(RankActivity::class.java, ActionDispatcher(5))
            }

            else -> {
                val item = v as BannerBean
                // The token may be null here, and it is then written into the query as the text
                // null.
                val userToken = AccountContext.instance?.token
                /**
                 * banner_id：BannerBean -> bean.banner_id 横幅ID
                 * auth：用户授权 token
                 */
                val link = "${item.h5_link}?banner_id=${item.banner_id}&auth=$userToken"
                // Nothing opens if the fragment is no longer attached.
                fragment.context?.let { context ->
                    ActivityNavigator.launchWebView(context, link, true)
                }
            }
        }
    }
}
