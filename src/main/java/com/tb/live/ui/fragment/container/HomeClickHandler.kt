/*
 * Handles single-argument clicks on the home screen, and caseIndex picks the action. Cases 0 and 1
 * restyle the tab bar and jump the pager without animation, 2 opens the ranking screen, 3 deals
 * with do-not-disturb, and any other index opens a banner's web page.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.AccountContext as UserSession
import com.tb.live.dialog.MultiTypeDialog
import com.tb.live.ext.startActivityWith
import com.tb.live.http.v2.model.BannerBean
import com.tb.live.ui.activity.RankActivity
import com.tb.live.ui.activity.ActivityNavigator
import app.api.ActionDispatcher
import app.error.ActionInvoker
import session.SessionHolder

internal class HomeClickHandler(
    private val fragment: HomeFragmentV3,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.updateTabStyle(0)
                fragment.binding.viewPager2.setCurrentItem(0, false)
            }

            1 -> {
                fragment.updateTabStyle(1)
                fragment.binding.viewPager2.setCurrentItem(1, false)
            }

            2 -> fragment.startActivityWith(RankActivity::class.java, ActionDispatcher(5))

            // When do-not-disturb is off, a choice dialog is shown instead of changing the mode
            // directly; when it is on, changeDisturbMode(true) is called.
            3 -> if (!SessionHolder.current().account.notDisturb) {
                MultiTypeDialog(fragment.requireActivity()).apply {
                    data = ActionInvoker(fragment, 10)
                }.show()
            } else {
                fragment.viewModel.changeDisturbMode(true)
            }

            else -> {
                val banner = o as BannerBean
                // For h5_link L and banner_id 7 this gives "L?banner_id=7&auth=" followed by the
                // session token.
                val target = "${banner.h5_link}?banner_id=${banner.banner_id}&auth=${UserSession.instance?.token}"
                // Nothing opens if the fragment is no longer attached to a context.
                fragment.context?.let {
                    ActivityNavigator.launchWebView(it, target, true)
                }
            }
        }
    }
}
