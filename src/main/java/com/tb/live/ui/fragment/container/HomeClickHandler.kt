package com.tb.live.ui.fragment.container

import com.tb.live.UserSession
import com.tb.live.dialog.PermissionDeniedDialog
import com.tb.live.ext.startActivityWith
import com.tb.live.http.v2.model.BannerBean
import com.tb.live.ui.activity.RankActivity
import com.tb.live.ui.activity.WebViewLauncher
import handlers.DeniedHandler
import listeners.ModeChangeHandler
import session.SessionHolder

internal class HomeClickHandler(
    private val fragment: HomeFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.selectTab(0)
                fragment.binding.viewPager2.setCurrentItem(0, false)
            }

            1 -> {
                fragment.selectTab(1)
                fragment.binding.viewPager2.setCurrentItem(1, false)
            }

            2 -> fragment.startActivityWith(RankActivity::class.java, DeniedHandler(5))

            3 -> if (!SessionHolder.current().account.notDisturb) {
                PermissionDeniedDialog(fragment.requireActivity()).apply {
                    onResult = ModeChangeHandler(fragment, 10)
                }.show()
            } else {
                fragment.viewModel.setNotDisturb(true)
            }

            else -> {
                val banner = o as BannerBean
                val target = "${banner.h5_link}?banner_id=${banner.banner_id}&auth=${UserSession.instance?.token}"
                fragment.context?.let {
                    WebViewLauncher.open(it, target, true, 4)
                }
            }
        }
    }
}
