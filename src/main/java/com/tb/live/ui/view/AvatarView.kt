/*
 * Shows a circular avatar image with an optional border image around it. XML attributes decide
 * once, at inflation, whether the border view is shown, how far the avatar is padded inward and
 * which border drawable to load. setAvatar then loads the avatar with a circle crop and default
 * placeholder, and loads the border data only when the border view is visible.
 */
package com.tb.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding

import coil.load
import coil.transform.CircleCropTransformation

import com.tb.live.R
import com.tb.live.databinding.ViewAvatarBinding

import kotlin.jvm.JvmOverloads

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAvatarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Layout preview gets the default avatar so the view is not blank in the editor.
        if (isInEditMode) {
            setAvatar(R.mipmap.default_avatar, 1)
        }
        context.obtainStyledAttributes(attrs, R.styleable.AvatarView).run {
            val showBoarder = getBoolean(R.styleable.AvatarView_showBoarder, false)
            val boarderSize = getDimension(R.styleable.AvatarView_boarderSize, 0f)
            val boarder = getResourceId(R.styleable.AvatarView_boarder, 0)
            binding.ivAvatarBoarder.isVisible = showBoarder
            if (showBoarder)
                // Padding on all sides by the border size shrinks the avatar so the border shows
                // around it.
                binding.ivAvatar.setPadding(
                    boarderSize.toInt()
                )
            if (showBoarder && boarder != 0) {
                binding.ivAvatarBoarder.load(boarder)

            }
            // The TypedArray is recycled once all attributes are read.
            recycle()
        }
    }

    fun setAvatar(avatarData: Any?, boarderData: Any? = null) {
        binding.ivAvatar.load(avatarData) {
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
            transformations(CircleCropTransformation())
        }
        // Border visibility is fixed by the showBoarder attribute; without it any boarderData is
        // ignored.
        if (binding.ivAvatarBoarder.isVisible) {
            binding.ivAvatarBoarder.load(boarderData)
        }
    }
}
