/*
 * Forwards a tap on a user row to the adapter's listener with the row's user and position. Code 0
 * is the row (avatar), 1 the message button and 2 the call button.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.bean.UserInfoBean

class UserListClickListener(
    private val adapter: UserListAdapter,
    private val user: UserInfoBean,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val type = when (kind) {
            0 -> ClickType.Avatar
            1 -> ClickType.Message
            else -> ClickType.Call
        }
        adapter.listener.invoke(type, user, position)
    }
}
