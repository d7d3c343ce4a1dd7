/*
 * Fills the launch Intent of UserInfoActivity with the user to show ("user_id"). kind only tells
 * the callers apart (1 strangers list, 2 users list); every kind writes the same extra.
 */
package com.tb.live.ui.activity

import android.content.Intent

class UserInfoIntentInit(private val userId: Int, private val kind: Int) : (Intent) -> Any? {
    override fun invoke(intent: Intent): Any? {
        intent.putExtra("user_id", userId)
        return Unit
    }
}
