/*
 * Shows the app version line at the bottom of the profile, set once at construction.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.R
import com.tb.live.databinding.ViewProfileBottomAppInfoBinding

class ProfileBottomAppInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProfileBottomAppInfoBinding =
        ViewProfileBottomAppInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The version comes from the literal here, filled into the app_version format string, so
        // it changes only when this line is edited.
        binding.versionInfo.text = String.format(context.getString(R.string.app_version), "1.0.3.3")
    }
}
