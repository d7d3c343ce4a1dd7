/*
 * Click handler as a function object that maps code 0, 1 or 2 to Avatar, Message or Call on the
 * adapter's listener; any other code is reported as Message.
 */
package com.tb.live.adapter

import android.view.View

import com.tb.live.bean.UserInfoBean

class UserClickAction(
    private val adapter: UserListAdapter,
    private val user: UserInfoBean,
    private val type: Int
) : ((View) -> Unit) {
    override fun invoke(v: View) {
        when (type) {
            0 -> adapter.listener.invoke(ClickType.Avatar, user)
            1 -> adapter.listener.invoke(ClickType.Message, user)
            2 -> adapter.listener.invoke(ClickType.Call, user)
            else -> adapter.listener.invoke(ClickType.Message, user)
        }
    }

}
