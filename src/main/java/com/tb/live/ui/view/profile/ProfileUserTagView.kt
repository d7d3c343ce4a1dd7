/*
 * Lists the user's tags through CenterTagAdapter and hands each new list to it through updateData.
 * The adapter's callback opens the modify-info screen.
 */
package com.tb.live.ui.view.profile

import com.tb.live.ui.activity.ActivityNavigator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.adapter.CenterTagAdapter
import com.tb.live.databinding.ViewProfileUserTagBinding
import com.tb.live.ui.activity.ModifyInfoV2Activity

class ProfileUserTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileUserTagBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * The lambda is the adapter's callback and always launches modify-info with this view's
     * context.
     */
    private val adapter = CenterTagAdapter {
        ActivityNavigator.launchModifyInfo(context)
    }

    init {
        binding.tagRv.adapter = adapter
    }

    fun updateData(data: List<String>) {
        adapter.submitList(data)
    }
}
