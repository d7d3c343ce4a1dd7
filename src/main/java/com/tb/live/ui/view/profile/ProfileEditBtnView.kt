/*
 * A profile edit button that inflates its layout into itself. A tap anywhere on it asks
 * ActivityNavigator to open the info-editing screen.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewProfileEditBtBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ActivityNavigator

class ProfileEditBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = ViewProfileEditBtBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        binding.root.setSafeClick {
            ActivityNavigator.launchModifyInfo(context)
        }
    }
}
