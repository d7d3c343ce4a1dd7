/*
 * Adds the bean's uid as the "user_id" extra; the argument must be an Intent.
 */
package com.tb.live.ui.fragment.container

import android.content.Intent
import com.tb.live.bean.UserInfoBean

class UserIdIntentSetter(
    private val bean: UserInfoBean,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as Intent).putExtra("user_id", bean.uid)
    }
}
