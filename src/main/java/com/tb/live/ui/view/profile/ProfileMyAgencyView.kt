/*
 * A profile agency row that shows either a bound agency name or a bind prompt. It passes taps to a
 * callback set by its owner, but only while it is in the prompt state.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.ViewProfileMyAgencyBinding
import com.tb.live.ext.setSafeClick

class ProfileMyAgencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewProfileMyAgencyBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    var callback: (() -> Unit)? = null


    init {
        binding.root.setSafeClick {
            // Only a not yet bound agency reacts to clicks
            if (binding.agencyName.isEnabled) {
                callback?.invoke()
            }
        }
    }


    fun setAgencyName(name: String?) {
        // Null and empty both count as unbound. For null or "" the row shows the bind string and
        // stays enabled. For "A1" it shows "A1" and is disabled, which also blocks the callback
        // through the click check.
        val isRead = name.isNullOrEmpty()
        binding.agencyName.visibility = View.VISIBLE
        binding.agencyName.isEnabled = isRead
        binding.agencyName.text = if (isRead) LiveApplication.appInstance.getString(R.string.bind) else name
    }
}
