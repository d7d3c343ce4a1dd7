package com.tb.live.ui.fragment.container

import android.view.View
import com.tb.live.ui.view.profile.ProfileUserInfoView

class UserInfoViewCallback(
    private val view: ProfileUserInfoView,
    private val branch: Int
) : (Any?) -> Any? {

    /**
     * Branch 0 takes a (name, status) pair and sets userName and userNameStatus from it. Any other
     * branch forwards the clicked View, which may be null, to onTopStarClick.
     */
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
        val data = value as Pair<String, Int>
        view. userName =
            data.first
        view. userNameStatus =
            data.second
        Unit
    }

            else -> ProfileUserInfoView.onTopStarClick(
                view,
                value as View?
            )
        }
    }
}
