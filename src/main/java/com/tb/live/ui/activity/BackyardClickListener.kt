/*
 * Click handler of the backyard screen, chosen by kind: 0 closes it, 1 opens the share composer
 * (BackyardShareActivity), any other kind opens the share notices.
 */
package com.tb.live.ui.activity

import android.content.Intent
import android.view.View

class BackyardClickListener(private val activity: BackyardActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, BackyardShareActivity::class.java))
            else -> activity.startActivity(Intent(activity, ShareNoticeActivity::class.java))
        }
    }
}
