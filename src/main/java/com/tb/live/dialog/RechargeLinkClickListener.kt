/*
 * Index 0 asks the recharge dialog to load its link info through launchWhenCreated and leaves the
 * dialog open; any other index dismisses it.
 */
package com.tb.live.dialog

import android.view.View
import com.tb.live.ext.launchWhenCreated

class RechargeLinkClickListener(val d: RechargeLinkDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                d.launchWhenCreated {
                    d.loadRechargeLinkInfo()
                }
            }
            else -> {
                d.dismiss()
            }
        }
    }
}
