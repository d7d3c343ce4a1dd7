/*
 * Forwards a tap on a blocked-user row's button to the adapter's listener with the row's user and
 * position. Code 0 is the unblock button, 1 the message button and 2 the call button.
 */
package com.tb.live.adapter

import android.view.View
import com.tb.live.bean.BlockedUser

class BlockedUserClickListener(
    private val adapter: BlockedUserAdapter,
    private val user: BlockedUser,
    private val position: Int,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        val type = when (kind) {
            0 -> BlockClickType.UNBLOCK
            1 -> BlockClickType.MESSAGE
            else -> BlockClickType.CALL
        }
        adapter.listener.invoke(type, user, position)
    }
}
