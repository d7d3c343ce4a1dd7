/*
 * Serves ProfileUserInfoView: branch 0 takes a Pair and sets the user name from its first part and
 * the name status from its second, and other branches click the llTopStar view if it exists,
 * returning that click's result or null.
 */
package com.tb.live.ui.fragment.container

import com.tb.live.R
import functions.ClickCallback

import android.view.View
import com.tb.live.ui.view.profile.ProfileUserInfoView

class UserInfoViewCallback(
    private val view: ProfileUserInfoView,
    private val branch: Int
) : ClickCallback {

    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
        val data = value as Pair<String, Int>
        view.setUserName(
            data.first)
        view.setUserNameStatus(
            data.second)
        Unit
    }

            else -> view.findViewById<View>(R.id.llTopStar)?.performClick()
        }
    }
}
