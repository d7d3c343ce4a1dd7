/*
 * Shows a clickable circular avatar image with a status badge. The owner sets onAvatarClick,
 * setAvatarImg and setAvatarStatus independently of one another.
 */
package com.tb.live.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.tb.live.R
import com.tb.live.databinding.ViewProfileCommonAvatarBinding
import com.tb.live.ext.isFour
import com.tb.live.ext.isTwo
import com.tb.live.ext.isZero
import com.tb.live.ext.setSafeClick

class ProfileAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProfileCommonAvatarBinding =
        ViewProfileCommonAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    var onAvatarClick: (() -> Unit)? = null
    init {
        // The click covers the whole root, and a null onAvatarClick makes the tap a no-op.
        binding.root.setSafeClick {
            onAvatarClick?.invoke()
        }
    }

    fun setAvatarImg(any: Any?) {
        // The argument goes straight to Coil's load. The default avatar is shown both while
        // loading and on failure, and the circle crop gives the round shape.
        binding.avatar.load(any) {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
            transformations(RoundedCornersTransformation(0f, 0f, 0f, 0f), CircleCropTransformation())
        }
    }

    fun setAvatarStatus(status: Int) {

        binding.avatarStatus.setImageResource(
            when {
                isZero(status) -> R.mipmap.icon_review_in
                isTwo(status) -> R.mipmap.icon_review_failed
                isFour(status) -> R.drawable.ic_review_pending
                else -> R.drawable.ic_profile_avatar_camera
            }
        )
    }
}
