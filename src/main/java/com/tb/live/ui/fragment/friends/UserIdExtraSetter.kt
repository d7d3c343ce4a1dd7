/*
 * Puts the given user's uid into an Intent under the "user_id" key; both kind branches do the
 * same, and an argument that is not an Intent throws ClassCastException.
 */
package com.tb.live.ui.fragment.friends

import android.content.Intent
import com.tb.live.bean.UserInfoBean

class UserIdExtraSetter(val item: UserInfoBean, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(p0: Any?) {
        when(kind) {
            0 -> {
                val intent = p0 as Intent
                intent.putExtra("user_id", item.uid)
            }
            else -> {
                val intent = p0 as Intent
                intent.putExtra("user_id", item.uid)
            }
        }
    }

}
