/*
 * Sends a user-row click to adapter.host: kind 0 as Avatar, 1 as Message, anything else as Call,
 * with the user and position fixed at construction.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.bean.UserInfoBean

class UserInfoClickListener(
    val adapter: UserAdapter,
    val user: UserInfoBean,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> adapter.host.invoke(ClickType.Avatar, user, position)
            1 -> adapter.host.invoke(ClickType.Message, user, position)
            else -> adapter.host.invoke(ClickType.Call, user, position)
        }
    }
}
