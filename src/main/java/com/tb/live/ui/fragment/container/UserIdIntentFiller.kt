/*
 * Fills an Intent for UserInfoActivity by putting the bean's uid under "user_id"; both branches do
 * the same write and return Unit.
 */
package com.tb.live.ui.fragment.container

import android.content.Intent
import com.tb.live.bean.UserInfoBean

class UserIdIntentFiller(
    private val bean: UserInfoBean,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
        // The value must be an Intent, or the cast throws.
        val intent = value as Intent
        intent.putExtra(
            "user_id",
            bean.uid
        )
        Unit
    }
            else -> {
        val intent = value as Intent
        intent.putExtra(
            "user_id",
            bean.uid
        )
        Unit
    }
        }
    }
}
