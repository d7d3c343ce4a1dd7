/*
 * A profile entry that inflates its layout into itself and starts BackyardActivity when its
 * backyardEntrance child is tapped.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tb.live.databinding.ViewProfileImgListEntranceBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.BackyardActivity

class ProfileImgListEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileImgListEntranceBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        // Only backyardEntrance gets the click handler, so taps on other parts of the layout start
        // nothing.
        binding.backyardEntrance.setSafeClick {
            // 后院
            context.startActivity(BackyardActivity::class.java)
        }
    }
}
