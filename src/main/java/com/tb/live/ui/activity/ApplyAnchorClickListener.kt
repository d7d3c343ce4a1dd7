/*
 * Click handler for ApplyAnchorLoadActivity. Kind 0 copies value as decimal text through the copy
 * extension. Any other kind sets the "apply_to_become_anchor" boolean, opens RegisterActivity with
 * IntentExtrasBlock(value, 0) as data, and finishes the current screen, so pressing back does not
 * return to it.
 */
package com.tb.live.ui.activity

import android.view.View
import com.tb.live.ext.startActivity
import com.tb.live.utils.copy

class ApplyAnchorClickListener(
    private val activity: ApplyAnchorLoadActivity,
    private val value: Int,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                activity.copy(value.toString())
            }

            else -> {
                appcontext.AppContextHolder.preferences()
                    .putBoolean("apply_to_become_anchor", true)
                activity.startActivity(
                    cls = RegisterActivity::class.java,
                    block = IntentExtrasInitializer(value, 0)
                )
                activity.finish()
            }
        }
    }
}
