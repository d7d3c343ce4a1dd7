/*
 * Adapts a ProfileUserInfoView to a generic (Any?) -> Any? callback. Case 0 sets the name and
 * status from a Pair and returns Unit, and any other case clicks the view's top-star row and
 * returns the click's result.
 */
package com.tb.live.ui.fragment.container

import android.view.View
import com.tb.live.ui.view.profile.ProfileUserInfoView

class ProfileUserInfoCallback(
    private val view: ProfileUserInfoView,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val pair = value as Pair<*, *>
            view.setUserName(pair.first as String)
            // Any Number is accepted as the status and narrowed with toInt, so 2L becomes 2.
            view.setUserNameStatus((pair.second as Number).toInt())
            Unit
        }
        else -> view.findViewById<View>(com.tb.live.R.id.llTopStar)?.performClick()
    }
}
