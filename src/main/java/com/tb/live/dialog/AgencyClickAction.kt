/*
 * Click handler: kind 0 dismisses the owner; any other kind invokes the owner's listener, cast to
 * ProfileClickListener, with its payload cast to AgencyInfo.
 */
package com.tb.live.dialog

import android.view.View
import app.profile.ProfileClickListener
import com.tb.live.bean.AgencyInfo

class AgencyClickAction(
    private val owner: DialogTipRepo,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> owner.dismiss()
            else -> (owner.listener as ProfileClickListener)(owner.payload as AgencyInfo)
        }
    }
}
